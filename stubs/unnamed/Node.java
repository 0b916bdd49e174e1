package unnamed;

// Stand-in for Compose runtime's KeyInfo (library internals; no job runs through it).
public class Node {
    public int key;
    public Object objectKey;
}
