/*
 * Static wrappers that expose Okio's factory functions for sinks and sources over files, streams
 * and sockets, plus buffering and a blackhole sink; each call delegates directly to Okio.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class IoFactoriesKt {
    /**
     * Opens the file in append mode, so its existing contents are kept.
     */
    public static final Sink fileSink(File file) throws FileNotFoundException {
        return Okio.appendingSink(file);
    }

    public static final Sink blackholeSink() {
        return Okio.blackhole();
    }

    public static final BufferedSink bufferedSink(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final BufferedSource bufferedSource(Source source) {
        return Okio.buffer(source);
    }

    /**
     * Delegates to Okio's check for the AssertionError that Android can raise from getsockname.
     */
    public static final boolean isAssertionError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    /**
     * append decides whether writing adds to the file (true) or truncates it first (false).
     */
    public static final Sink appendingSink(File file, boolean append) throws FileNotFoundException {
        return Okio.sink(file, append);
    }

    public static final Sink outputStreamSink(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    public static final Sink socketSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    /**
     * Default-argument helper: bit 2 of mask means append was omitted and false is used instead,
     * so mask 2 opens the file with truncation while mask 0 uses the given flag; marker is
     * ignored.
     */
    public static Sink fileSink$default(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return Okio.sink(file, (mask & 2) != 0 ? false : append);
    }

    public static final Source fileSource(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    public static final Source sourceOf(InputStream inputStream) {
        return Okio.source(inputStream);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }
}
