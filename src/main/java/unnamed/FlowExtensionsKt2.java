package unnamed;

public final class FlowExtensionsKt2 {
    /**
     * Only returns serializer.getReferences(). No flow is built here.
     */
    public static final ObjectReferenceMap asFlow(Serializer serializer) {
        d53.f(serializer, "<this>");
        return serializer.getReferences();
    }
}
