/*
 * Immutable value holder for the views of an inner aim marker (container, label and two circles)
 * plus a ratio and a reached flag. equals, hashCode and toString cover all six fields, so two
 * holders are equal only when their views are equal and they share ratio and flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

public final class InnerAimViewContainer {
    public final View innerAimView;
    public final TextView aimLabel;
    public final View outerCircle;
    public final View innerCircle;
    /**
     * Compared through boxed Float equality, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float ratio;
    public final boolean isReached;

    /**
     * Only the four views are null-checked; ratio and isReached are primitives.
     */
    public InnerAimViewContainer(View innerAimView, TextView aimLabel, View outerCircle, View innerCircle, float ratio, boolean isReached) {
        Intrinsics.checkNotNullParameter(innerAimView, "innerAimView");
        Intrinsics.checkNotNullParameter(aimLabel, "aimLabel");
        Intrinsics.checkNotNullParameter(outerCircle, "outerCircle");
        Intrinsics.checkNotNullParameter(innerCircle, "innerCircle");
        this.innerAimView = innerAimView;
        this.aimLabel = aimLabel;
        this.outerCircle = outerCircle;
        this.innerCircle = innerCircle;
        this.ratio = ratio;
        this.isReached = isReached;
    }

    public final TextView getAimLabel() {
        return this.aimLabel;
    }

    public final View getInnerAimView() {
        return this.innerAimView;
    }

    public final View getInnerCircle() {
        return this.innerCircle;
    }

    public final View getOuterCircle() {
        return this.outerCircle;
    }

    public final float getRatio() {
        return this.ratio;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InnerAimViewContainer)) {
            return false;
        }
        final InnerAimViewContainer innerAimViewContainer = (InnerAimViewContainer)o;
        // Views compare with their own equals, which for View is identity unless a subclass
        // overrides it.
        if (!Intrinsics.areEqual(this.innerAimView, innerAimViewContainer.innerAimView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aimLabel, innerAimViewContainer.aimLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outerCircle, innerAimViewContainer.outerCircle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.innerCircle, innerAimViewContainer.innerCircle)) {
            return false;
        }
        // Boxing to Float makes this Float.equals, which compares bit patterns rather than using
        // ==.
        if (!Intrinsics.areEqual((Float) this.ratio, (Float) innerAimViewContainer.ratio)) {
            return false;
        }
        if (this.isReached == innerAimViewContainer.isReached) {
            return true;
        }
        return false;
    }

    public final boolean isReached() {
        return this.isReached;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order, starting from the
        // first view's hash.
        final int n = (this.innerAimView.hashCode() * 31 + this.aimLabel.hashCode()) * 31 + this.outerCircle.hashCode();
        final int hashCode = this.innerCircle.hashCode();
        final float e = this.ratio;
        // floatToIntBits matches the Float.equals used in equals, keeping hash and equality
        // consistent for NaN and signed zero.
        final int floatToIntBits = Float.floatToIntBits(e);
        final boolean f = this.isReached;
        // n2 ends as 1 when isReached is true and 0 when false.
        int n2 = 1;
        int n3;
        if ((n3 = (f ? 1 : 0)) != 0) {
            n3 = 1;
        }
        if (n3 == 0) {
            n2 = n3;
        }
        // For example, with isReached true the last step is the running hash times 31 plus 1; with
        // false it is times 31 plus 0.
        return ((n * 31 + hashCode) * 31 + floatToIntBits) * 31 + n2;
    }

    @Override
    public String toString() {
        return "InnerAimViewContainer(innerAimView=" + this.innerAimView + ", aimLabel=" + this.aimLabel + ", outerCircle=" + this.outerCircle + ", innerCircle=" + this.innerCircle + ", ratio=" + this.ratio + ", isReached=" + this.isReached + ')';
    }
}
