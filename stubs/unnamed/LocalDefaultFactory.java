package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the default of material3's LocalBasicAlertDialogOverride: a renderer that shows the
// dialog's content (library internals; no job runs through it).
public final class LocalDefaultFactory implements Function0 {
    public LocalDefaultFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return (BoxRenderer) (params, composer, changed) -> params.content.invoke(composer, 0);
    }
}
