package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

// Stand-in for kotlin's KMappedMarker under another name
// (library internals; no job runs through it).
public interface ReadOnlyMarker extends KMappedMarker {
}
