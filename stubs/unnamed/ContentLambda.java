package unnamed;

// Stand-in for Compose's ComposableLambdaImpl under a second name.
public class ContentLambda extends ComposableBlock {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
