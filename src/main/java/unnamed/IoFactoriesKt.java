package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.BufferedSink;
import okio.Sink;
import okio.Source;

public final class IoFactoriesKt {
    /**
     * Opens the file for appending, so existing content is kept.
     */
    public static final Sink fileSink(File file) {
        return JvmStreams.appendingSink(file);
    }

    /**
     * Whatever is written to this sink is discarded.
     */
    public static final Sink blackholeSink() {
        return Streams.blackhole();
    }

    public static final BufferedSink bufferedSink(Sink sink) {
        return Streams.buffer(sink);
    }

    public static final BufferedSource bufferedSource(Source source) {
        return Streams.buffer(source);
    }

    public static final boolean isAssertionError(AssertionError error) {
        return JvmStreams.isAndroidSocketError(error);
    }

    /**
     * append decides whether existing file content is kept or overwritten.
     */
    public static final Sink appendingSink(File file, boolean append) {
        return JvmStreams.sink(file, append);
    }

    public static final Sink outputStreamSink(OutputStream outputStream) {
        return JvmStreams.sink(outputStream);
    }

    /**
     * Throws IOException if the socket's stream cannot be obtained.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        return JvmStreams.sink(socket);
    }

    /**
     * mask marks which parameters fall back to their default values.
     */
    public static Sink fileSink$default(File file, boolean append, int mask, Object marker) {
        return JvmStreams.sink$default(file, append, mask, marker);
    }

    public static final Source fileSource(File file) {
        return JvmStreams.source(file);
    }

    public static final Source sourceOf(InputStream inputStream) {
        return JvmStreams.source(inputStream);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return JvmStreams.source(socket);
    }
}
