package unnamed;

// Stand-in for Compose UI's Modifier. Here a modifier changes nothing on the views.
public interface UiModifier {
}
