package unnamed;

// Stand-in for material3's MaterialTheme(colorScheme, shapes, typography, content): provides the
// colour scheme; the typography stays the default AppTypography.
public final class ThemeHost {
    public static void provideTheme(Dimens colorScheme, Object shapes, Object typography, ComposableContent content,
            UiComposer composer, int changed) {
        // Shapes are dropped too; MaterialTheme provides them.
        composer.provide(ni.a, colorScheme, content);
    }

    // MaterialTheme.typography: the typography in scope.
    public static AppTypography typography(UiComposer composer) {
        return (AppTypography) composer.consume(mk1.a);
    }
}
