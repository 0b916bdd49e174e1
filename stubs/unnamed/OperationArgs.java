package unnamed;

// Stand-in for Compose runtime's OperationArgContainer (library internals; no job runs through it).
public class OperationArgs {
    public int[] ints;
    public Object[] objects;

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
