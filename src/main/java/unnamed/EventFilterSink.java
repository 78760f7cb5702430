package unnamed;

public class EventFilterSink implements EventHandler {
    public final EventFilter filter;
    public final ResultSink<EventResult> sink;

    public EventFilterSink(EventFilter filter, ResultSink<EventResult> sink) {
        this.filter = filter;
        this.sink = sink;
    }

    @Override
    public boolean onEvent(EventEntry event) {
        if (!event.isReady() || filter.shouldSkip(event)) {
            return false;
        }
        sink.setResult(EventResult.builder()
                .setPayload(event.getPayload())
                .setLifetime(event.getLifetime())
                .setCreatedAt(event.getCreatedAt())
                .build());
        return true;
    }

    @Override
    public boolean onError(Exception e) {
        sink.setError(e);
        return true;
    }
}
