package unnamed;

public final class EventEncoderConfig implements RequestHandler {
    public static final RequestHandler INSTANCE = new EventEncoderConfig();

    /**
     * Registers one encoder per event class; the builder gets all three on every call.
     */
    @Override
    public final void handle(builder<?> builder) {
        builder.registerEncoder(ByteSerializer2.class, ByteSerializerEncoder.INSTANCE);
        builder.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
        builder.registerEncoder(EventRecordList.class, EventRecordListEncoder.INSTANCE);
    }
}
