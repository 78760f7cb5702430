/*
 * Exposes a SerialDescriptor's element descriptors and element names as Iterables backed by
 * ElementDescriptorIterator and ElementNameIterator. No list is built: each element is fetched
 * from the descriptor as iteration proceeds.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsKt2 {
    public static final Iterable<SerialDescriptor> getElementDescriptors(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Local class that captures descriptor. Each iterator() call returns a fresh iterator
        // starting at element 0, so the Iterable can be traversed more than once.
        final class ElementDescriptors implements Iterable<SerialDescriptor>, KMappedMarker {
            @Override
            public Iterator<SerialDescriptor> iterator() {
                return new ElementDescriptorIterator(descriptor);
            }
        }
        return new ElementDescriptors();
    }

    public static final Iterable<String> getElementNames(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Same pattern for names: each iterator() call returns a new ElementNameIterator over the
        // captured descriptor.
        final class ElementNames implements Iterable<String>, KMappedMarker {
            @Override
            public Iterator<String> iterator() {
                return new ElementNameIterator(descriptor);
            }
        }
        return new ElementNames();
    }
}
