/*
 * State holding a single success flag, with value equality on that flag.
 */
package unnamed;

public final class TransactionsRemovingCardState extends AbstractBase2 {
    public final boolean isSuccess;

    public TransactionsRemovingCardState(boolean isSuccess) {
        super();
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionsRemovingCardState)) return false;
        TransactionsRemovingCardState that = (TransactionsRemovingCardState) o;
        // Two instances are equal exactly when their flags match.
        if (isSuccess != that.isSuccess) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for success and 0 otherwise, which agrees with equals.
        return (isSuccess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TransactionsRemovingCardState(isSuccess=" + isSuccess + ")";
    }
}
