/*
 * Holds one int set by the constructor, in a public field that stays mutable.
 */
package unnamed;

public final class IntWrapper extends IntBase {
    public int value;

    public IntWrapper(int n) {
        this.value = n;
    }

    public final int getValue() {
        return this.value;
    }
}
