package unnamed;

// Stand-in for a scroll state whose two int values feed ScrollAxisRange
// (library internals; no job runs through it).
public class ChannelSource {
    public final Channels channels = new Channels();

    public static final class Channels {
        public Integer primary = 0;
        public Integer secondary = 0;
    }
}
