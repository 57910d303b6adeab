// Stands for kotlin.jvm.internal.markers.KMappedMarker (a marker interface; a real one too).
package markers;

public interface Marker extends kotlin.jvm.internal.markers.KMappedMarker {
}
