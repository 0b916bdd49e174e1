package unnamed;

// Stand-in for an unidentified channel-state argument (library internals; no job runs through it).
public class k41 {
}
