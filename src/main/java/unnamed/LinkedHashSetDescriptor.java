/*
 * Serial descriptor for a list-like collection whose a() reports the fixed name
 * kotlin.collections.LinkedHashSet.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedHashSetDescriptor extends ListLikeDescriptor {
    public LinkedHashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc, null);
        // Java requires the super call first, so the null check on elementDesc runs only after the
        // parent has already received it.
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public String a() {
        return "kotlin.collections.LinkedHashSet";
    }
}
