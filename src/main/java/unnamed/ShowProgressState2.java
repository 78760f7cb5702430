/*
 * UI event that tells the view whether to show the progress indicator; equality, hash and text
 * depend only on isShow.
 */
package unnamed;

public final class ShowProgressState2 extends ViewEvent {
    public final boolean isShow;

    public ShowProgressState2(boolean isShow) {
        super();
        this.isShow = isShow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProgressState2)) {
            return false;
        }
        return this.isShow == ((ShowProgressState2) obj).isShow;
    }

    public final boolean getIsShow() {
        return this.isShow;
    }

    @Override
    public int hashCode() {
        int isShow = this.isShow ? 1 : 0;
        // Returns 1 when isShow is true and 0 when it is false, which agrees with equals.
        return isShow != 0 ? 1 : isShow;
    }

    @Override
    public String toString() {
        return "ShowProgressState(isShow=" + this.isShow + ")";
    }
}
