/*
 * Reads a JSON object from a reader and extracts only nextRequestWaitMillis into a wait-time
 * response. create wraps the number in WaitTimeResponseImpl.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class WaitTimeResponse {

    public abstract long getNextRequestWaitMillis();

    public static WaitTimeResponse parse(Reader responseReader)
            throws IOException {
        JsonReader reader = new JsonReader(responseReader);
        try {
            reader.beginObject();
            // Fields before the key are skipped. The first matching key returns at once, so later
            // fields are never read.
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals(NEXT_REQUEST_WAIT_MILLIS_KEY)) {
                    // The value may be a JSON string or a number, so "5000" and 5000 both give
                    // 5000. A non-numeric string throws NumberFormatException.
                    if (reader.peek() == JsonToken.STRING) {
                        return create(Long.parseLong(reader.nextString()));
                    } else {
                        return create(reader.nextLong());
                    }
                } else {
                    reader.skipValue();
                }
            }
            // Reached when the object ends without the key, which includes an empty object.
            throw new IOException(
                    "Response is missing " + NEXT_REQUEST_WAIT_MILLIS_KEY + " field.");
        } finally {
            // Closing the JsonReader also closes the underlying Reader, on every path out of
            // parse.
            reader.close();
        }
    }

    public static WaitTimeResponse create(long waitMillis) {
        return new WaitTimeResponseImpl(waitMillis);
    }

    private static final String NEXT_REQUEST_WAIT_MILLIS_KEY = "nextRequestWaitMillis";
}
