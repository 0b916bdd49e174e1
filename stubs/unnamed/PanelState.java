package unnamed;

// Stand-in for material3's scaffold state read by its measure policy
// (library internals; no job runs through it).
public class PanelState {
}
