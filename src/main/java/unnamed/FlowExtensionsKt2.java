package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlowExtensionsKt2 {
    /**
     * Only returns serializer.getReferences(). No flow is built here.
     */
    public static final ObjectReferenceMap asFlow(Serializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        return serializer.getReferences();
    }
}
