package unnamed;

/**
 * A download under the name the screens use. LifecycleUtils makes every download one of these, so
 * a cast to either name holds.
 */
public final class DownloadTask extends DownloadItem {
}
