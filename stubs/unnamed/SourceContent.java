package unnamed;

// Stand-in for an unidentified composable SlotLambda calls; it emits nothing here
// (library internals; no job runs through it).
public final class SourceContent {
    public static void render(SourceHandle source, NamedToken token, ComposableContent content,
            UiComposer composer, Object changed) {
    }
}
