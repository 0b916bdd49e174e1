package unnamed;

// Stand-in for Compose runtime's OperationArgContainer under another name
// (library internals; no job runs through it).
public class ScopeContext extends OperationArgs {
    public int count(int index) {
        return getInt(index);
    }

    public Object get(int index) {
        return getObject(index);
    }
}
