package unnamed;

// Stand-in for Compose UI's Modifier.Companion, the empty modifier.
public class sj0 implements vj0 {
    public static final sj0 a = new sj0();
}
