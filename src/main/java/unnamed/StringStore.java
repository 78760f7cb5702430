/*
 * Contract for a string-keyed store: register entries, check keys and list their values.
 */
package unnamed;

import java.util.List;

public interface StringStore {
    void register(zi1 entry);

    boolean isAllowed(String str);
    boolean exists(String str);
    List<String> getValues(String str);
}
