package unnamed;

// Stand-in for Compose's Composer.Empty type (merged with the structural equality policy holder).
public class uy0 {
    public static final i91 n = StructuralPolicyHolder.STRUCTURAL;
}
