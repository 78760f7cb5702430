/*
 * A stateless two-argument function that anchors a constraint reference's baseline to another
 * object, shared through one instance and stored as the baseline entry of ConstraintAnchors.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaselineToBaseline extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
    public static final BaselineToBaseline INSTANCE = new BaselineToBaseline();

    public BaselineToBaseline() {
        super(2);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$null");
        Intrinsics.checkNotNullParameter(obj, "other");
        // All four top and bottom links are cleared first, so no earlier vertical link remains
        // alongside the baseline link.
        constraintBuilder.topToTop(null);
        constraintBuilder.topToBottom(null);
        constraintBuilder.bottomToTop(null);
        constraintBuilder.bottomToBottom(null);
        ConstraintReference result = constraintBuilder.baselineToBaseline(obj);
        Intrinsics.checkNotNullExpressionValue(result, "baselineToBaseline(other)");
        return result;
    }
}
