/*
 * Immutable value state holding one flag for whether offer progress is shown; equality, hash and
 * string form all depend on that flag alone.
 */
package unnamed;

public final class OfferProgressState extends Base2 {
    public final boolean isShow;

    public final boolean isShow() {
        return this.isShow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferProgressState)) {
            return false;
        } else {
            OfferProgressState state = (OfferProgressState)other;
            return this.isShow == state.isShow;
        }
    }

    @Override
    public int hashCode() {
        boolean show = this.isShow;
        // The hash is 1 when shown and 0 otherwise, so equal states always hash alike.
        int hash = show ? 1 : (show ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "OfferProgressState(isShow=" + this.isShow + ')';
    }

    public OfferProgressState(boolean isShow) {
        super(null);
        this.isShow = isShow;
    }
}
