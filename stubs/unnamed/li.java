package unnamed;

// Stand-in for material3's ColorScheme under its obfuscated name: the colours read through it,
// primary (a) and error (w).
public class li {
    public final long a;
    public final long w;

    public li(long a, long w) {
        this.a = a;
        this.w = w;
    }
}
