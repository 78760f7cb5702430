/*
 * Serial descriptor for an array whose elements are described by another descriptor. The serial
 * name is fixed at construction, and both getSerialName and a() return it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayTypeDescriptor extends ListLikeDescriptor {
    public final String serialName;

    public ArrayTypeDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        Intrinsics.checkNotNullParameter(serialDescriptor, "primitive");
        // The name is the element's serial name with "Array" appended, so an element named
        // "kotlin.Int" gives "kotlin.IntArray".
        this.serialName = Intrinsics.stringPlus(serialDescriptor.getSerialName(), "Array");
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public String a() {
        return this.serialName;
    }
}
