package unnamed;

// Stand-in for Compose UI's TransformedText with an identity OffsetMapping
// (library internals; no job runs through it).
public class TextMapping {
    public final TextMapping offsets = this;

    public int toTransformed(int offset) {
        return offset;
    }
}
