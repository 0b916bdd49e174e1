package unnamed;

// Stand-in for Compose's CompositionLocal. kind picks the default value read when nothing provides one:
// 0 LocalContext, 1 LocalConfiguration, 2 LocalColorScheme, 3 LocalTypography, 4 LocalClipboard.
public class LocalKey {
    public final byte kind;

    public LocalKey(byte kind) {
        this.kind = kind;
    }

    public LocalKey() {
        this((byte) -1);
    }

    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }

    public Object defaultValue(ComposerState composer) {
        switch (kind) {
            case 0:
                return composer.getContext();
            case 1:
                return composer.getContext().getResources().getConfiguration();
            case 2:
                // lightColorScheme(): the baseline colours.
                return ColorSchemes.lightScheme(ColorConverter.color(0xFF6750A4L), ColorConverter.color(0xFFEADDFFL),
                        ColorConverter.color(0xFF21005DL), ColorConverter.color(0xFF625B71L), ColorConverter.color(0xFFFEF7FFL),
                        ColorConverter.color(0xFFFEF7FFL), ColorConverter.color(0xFFF3EDF7L), ColorConverter.color(0xFFE6E0E9L), 0, 0);
            case 3:
                return new AppTypography();
            case 4:
                return new ClipboardHandle(composer.getContext());
            default:
                return null;
        }
    }
}
