/*
 * A fluent writer contract in which each write returns a ValueWriter for chaining and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeString(String value) throws IOException;
    ValueWriter writeBoolean(boolean value) throws IOException;
}
