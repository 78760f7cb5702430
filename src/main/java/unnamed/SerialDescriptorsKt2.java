package unnamed;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsKt2 {
    public static final Iterable<SerialDescriptor> getElementDescriptors(SerialDescriptor descriptor) {
        Checks.checkParameterIsNotNull(descriptor, "<this>");
        final class ElementDescriptors implements Iterable<SerialDescriptor>, JsonObjectLike {
            @Override
            public Iterator<SerialDescriptor> iterator() {
                return new ElementDescriptorIterator(descriptor);
            }
        }
        return new ElementDescriptors();
    }

    public static final Iterable<String> getElementNames(SerialDescriptor descriptor) {
        Checks.checkParameterIsNotNull(descriptor, "<this>");
        final class ElementNames implements Iterable<String>, JsonObjectLike {
            @Override
            public Iterator<String> iterator() {
                return new ElementNameIterator(descriptor);
            }
        }
        return new ElementNames();
    }
}
