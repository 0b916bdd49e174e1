package unnamed;

import android.widget.FrameLayout;

// Stand-in for activity-compose's setContent: a FrameLayout host becomes the content view and the first pass
// runs now; later passes run when states change. An instance's render runs content for a source (merged).
public final class ContentHost {
    public static void setContent(BaseActivity activity, Object content) {
        // Makes a FrameLayout host, whereas activity-compose's setContent uses a ComposeView.
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        UiComposer composer = new UiComposer(activity, host, content);
        ComposerState.live.add(composer);
        composer.run();
    }

    public void render(Object source, ComposableContent content, UiComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}
