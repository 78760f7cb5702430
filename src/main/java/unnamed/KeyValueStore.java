/*
 * Contract for storing int values under names, reading, clearing and naming the store.
 */
package unnamed;

public interface KeyValueStore {

    void putValue(String str, int v);

    String getValue();

    void clear();

    String getName();

    void putNamedValue(String keywordName, int value);

    void setName(String name);
}
