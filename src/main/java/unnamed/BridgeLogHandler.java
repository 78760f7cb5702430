/*
 * Bridges java.util.logging into OkHttp's Android log by turning each published record into one
 * androidLog call. The logger name becomes the tag, the message and any thrown exception pass
 * through, and close and flush do nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.android.AndroidLog;

/**
 * Forwards java.util.logging records to OkHttp's Android log.
 */
public final class BridgeLogHandler extends Handler {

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
        Intrinsics.checkNotNullParameter(record, "record");
        final AndroidLog sink = AndroidLog.INSTANCE;
        final String tag = record.getLoggerName();
        // A record with no logger name, or below with no message, fails the check and throws
        // before anything is logged.
        Intrinsics.checkNotNullExpressionValue(tag, "record.loggerName");
        // The int priority that androidLog expects comes from the record through
        // LogRecordLevels.androidLevel.
        final int level = LogRecordLevels.androidLevel(record);
        final String message = record.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "record.message");
        final Throwable throwable = record.getThrown();
        sink.androidLog$okhttp(tag, level, message, throwable);
    }
}
