package unnamed;

// Stand-in for Compose's Composer.Empty type under a second name.
public class EmptyMarker {
}
