package unnamed;

// Stand-in for Compose's CompositionLocal. kind picks the default value read when nothing provides one:
// 0 LocalContext, 1 LocalConfiguration, 3 LocalTypography, 4 LocalClipboard; LocalColorScheme (2) is always
// provided by the app's theme.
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
        // Compose's LocalContext and LocalConfiguration defaults throw when nothing provides them;
        // this stub falls back to the composer's context and that context's configuration.
        switch (kind) {
            case 0:
                return composer.getContext();
            case 1:
                return composer.getContext().getResources().getConfiguration();
            case 3:
                return new AppTypography();
            case 4:
                return new ClipboardHandle(composer.getContext());
            default:
                return null;
        }
    }
}
