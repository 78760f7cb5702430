/*
 * Writes a value using a context object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2<TValue, TContext> {
    void write(TValue tvalue, TContext tcontext) throws IOException;
}
