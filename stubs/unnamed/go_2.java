package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext (library internals; no job runs through it).
public class go_2 {
}
