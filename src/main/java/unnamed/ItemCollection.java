package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;

/**
 * A collection of CollectionItem values that can also be handled as a KMappedMarker.
 */
public interface ItemCollection extends Collection<CollectionItem>, KMappedMarker {
}
