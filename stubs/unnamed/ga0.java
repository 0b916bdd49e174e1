package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

// Stand-in for kotlin's KMappedMarker under its obfuscated name
// (library internals; no job runs through it).
public interface ga0 extends KMappedMarker {
}
