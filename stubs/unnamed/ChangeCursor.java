package unnamed;

// Stand-in for Compose runtime's RememberEventDispatcher under another name
// (library internals; no job runs through it).
public class ChangeCursor extends RememberDispatcher {
}
