/*
 * State holding one int message. Equality, hashCode and toString use only that int, so two
 * instances with the same value compare equal; message 7 hashes to 7.
 */
package unnamed;

public final class ShowErrorFavorite extends StartingPointState {
    public final int message;

    public ShowErrorFavorite(int i) {
        this.message = i;
    }

    public final int getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowErrorFavorite) && this.message == ((ShowErrorFavorite) obj).message;
    }

    @Override
    public int hashCode() {
        return this.message;
    }

    @Override
    public String toString() {
        int i = this.message;
        return "ShowErrorFavorite(message=" + i + ")";
    }
}
