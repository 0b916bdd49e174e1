package unnamed;

// Stand-in for foundation-layout's Arrangement (Top, Start): the views keep their own order.
public final class CacheKey {
}
