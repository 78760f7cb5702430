/*
 * A mutable slot for a nullable Float, where null means no value is set; clearValue and
 * setValue(null) have the same effect.
 */
package unnamed;

public final class FloatHolder {
    public Float value;

    public final Float getValue() {
        return this.value;
    }

    public final void clearValue() {
        this.value = null;
    }

    public final void setValue(Float f) {
        this.value = f;
    }
}
