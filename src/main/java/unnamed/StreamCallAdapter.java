/*
 * Call adapter that wraps each Request in a RequestWrapper and passes it to the handler's fetch or
 * send. The handler's result is then converted with ResultConverter.wrap. The factory argument is
 * accepted but not stored.
 */
package unnamed;

public final class StreamCallAdapter extends AbstractCallAdapter {
    public final CallAdapterFactory.Handler handler;

    public StreamCallAdapter(CallAdapterFactory factory, CallAdapterFactory.Handler handler) {
        this.handler = handler;
    }

    @Override
    public final WrappedObject fetchStream(Request request) {
        return ResultConverter.wrap(this.handler.fetch(new RequestWrapper(request)));
    }

    @Override
    public final WrappedObject sendStream(Request request) {
        return ResultConverter.wrap(this.handler.send(new RequestWrapper(request)));
    }
}
