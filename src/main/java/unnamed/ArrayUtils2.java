/*
 * Wraps an array as a fixed-size List backed by that same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils2 {

    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }

}
