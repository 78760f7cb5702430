/*
 * A stateless two-argument function that anchors a constraint reference's top edge to another
 * object's bottom edge and returns the builder call's result.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopToBottom extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
    public static final TopToBottom INSTANCE = new TopToBottom();

    public TopToBottom() {
        super(2);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$arrayOf");
        Intrinsics.checkNotNullParameter(obj, "other");
        // The other top link and the baseline link are cleared first, so the top edge keeps one
        // anchor; bottom links are left as they are.
        constraintBuilder.topToTop(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintReference result = constraintBuilder.topToBottom(obj);
        Intrinsics.checkNotNullExpressionValue(result, "topToBottom(other)");
        return result;
    }
}
