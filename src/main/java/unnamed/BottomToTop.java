/*
 * A stateless two-argument function that anchors a constraint reference's bottom edge to another
 * object's top edge and returns the builder call's result.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomToTop extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
    public static final BottomToTop INSTANCE = new BottomToTop();

    public BottomToTop() {
        super(2);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$arrayOf");
        Intrinsics.checkNotNullParameter(obj, "other");
        // The other bottom link and the baseline link are cleared first, so the bottom edge keeps
        // one anchor; top links are left as they are.
        constraintBuilder.bottomToBottom(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintReference result = constraintBuilder.bottomToTop(obj);
        Intrinsics.checkNotNullExpressionValue(result, "bottomToTop(other)");
        return result;
    }
}
