/*
 * Single-method callback receiving an id, an int code, a Throwable, a byte array and a raw Map.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String id, int code, Throwable error, byte[] data, Map extras);
}
