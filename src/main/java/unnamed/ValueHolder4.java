/*
 * Holds one string, set at construction and possibly null.
 */
package unnamed;

public class ValueHolder4 {
    public final String value;

    public ValueHolder4(String str) {
        this.value = str;
    }
}
