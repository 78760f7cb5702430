package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Forwards java.util.logging records to the {@code hl} log sink.
 */
public final class BridgeLogHandler extends Handler {

    /**
     * A single shared handler. close and flush do nothing, because publish passes each record on
     * at once.
     */
    public static final BridgeLogHandler instance = new BridgeLogHandler();

    @Override
    public void close() {
        // do nothing
    }

    @Override
    public void flush() {
        // do nothing
    }

    @Override
    public void publish(final LogRecord record) {
        d53.f(record, "record");
        final hl sink = hl.c;
        final String tag = record.getLoggerName();
        d53.e(tag, "record.loggerName");
        final int level = jl.a(record);
        final String message = record.getMessage();
        d53.e(message, "record.message");
        // May be null when the record carries no throwable. It is passed on as it is.
        final Throwable throwable = record.getThrown();
        sink.a(tag, level, message, throwable);
    }
}
