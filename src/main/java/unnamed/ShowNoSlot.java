/*
 * Marker value that carries a single visibility flag; equality, the hash and the readable string
 * are all based on that flag.
 */
package unnamed;

public final class ShowNoSlot extends AbstractMarkerBase {
    public final boolean isVisible;

    public ShowNoSlot(boolean isVisible) {
        super(null);
        this.isVisible = isVisible;
    }

    public final boolean getIsVisible() {
        return this.isVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNoSlot)) {
            return false;
        }
        return this.isVisible == ((ShowNoSlot) other).isVisible;
    }

    @Override
    public int hashCode() {
        boolean visible = this.isVisible;
        if (visible) {
            return 1;
        }
        // Reached only when the flag is false, so the hash is 1 for visible and 0 for hidden,
        // which agrees with equals.
        return visible ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ShowNoSlot(isVisible=" + this.isVisible + ')';
    }
}
