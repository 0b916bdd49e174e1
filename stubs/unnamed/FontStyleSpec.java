package unnamed;

// Stand-in for Compose UI's TextStyle under another name. Styles are not applied to the views.
public class FontStyleSpec {
}
