package unnamed;

// Stand-in for foundation-layout's Arrangement.spacedBy(space, alignment) (SpacedAligned).
public final class kb {
    public final float space;
    public final gb alignment;

    public kb(float space, gb alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
