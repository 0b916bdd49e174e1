package unnamed;

// Stand-in for material3's ColorScheme under another name: the colours read through it.
public class Palette extends li {
    public final long accent;
    public final long background;

    public Palette(long primary, long error, long background) {
        super(primary, error);
        this.accent = primary;
        this.background = background;
    }
}
