/*
 * Mutable box around one boolean, read and written through its public field.
 */
package unnamed;

public final class FlagHolder {

    public boolean value;

    public FlagHolder(boolean initialValue) {
        this.value = initialValue;
    }
}
