package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads a process's stream line by line into a list, on its own thread, until the stream ends
 * (ShellExecutor's stdout and stderr).
 */
public final class StreamGobbler extends Thread {
    public final InputStream stream;
    public final List<String> lines;

    public StreamGobbler(InputStream stream, List<String> lines) {
        this.stream = stream;
        this.lines = lines;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // The stream closed with the process; what was read is kept.
        }
    }
}
