/*
 * A stateless two-argument function that anchors a constraint reference's bottom edge to another
 * object's bottom edge and returns the builder call's result.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomToBottom extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
    public static final BottomToBottom INSTANCE = new BottomToBottom();

    public BottomToBottom() {
        super(2);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$arrayOf");
        Intrinsics.checkNotNullParameter(obj, "other");
        // The other bottom link and the baseline link are cleared first, so the bottom edge keeps
        // one anchor; top links are left as they are.
        constraintBuilder.bottomToTop(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintReference result = constraintBuilder.bottomToBottom(obj);
        Intrinsics.checkNotNullExpressionValue(result, "bottomToBottom(other)");
        return result;
    }
}
