/*
 * Iterates a SerialDescriptor's element names from first to last. index counts the names still to
 * return and starts at getElementsCount().
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementNameIterator implements Iterator<java.lang.String>, KMappedMarker {
    public int index;
    public final SerialDescriptor descriptor;

    public ElementNameIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        index = descriptor.getElementsCount();
    }

    @Override
    public java.lang.String next() {
        SerialDescriptor descriptor = this.descriptor;
        // Turns the remaining count into a position: with 2 elements, index goes 2, 1, which gives
        // positions 0, 1, and then hasNext turns false.
        int i = descriptor.getElementsCount() - index;
        index = index - 1;
        return descriptor.getElementName(i);
    }

    @Override
    public boolean hasNext() {
        return index > 0;
    }

    /**
     * The iteration is read-only, so removal always throws.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
