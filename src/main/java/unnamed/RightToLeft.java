/*
 * A stateless three-argument function that anchors a constraint reference's right edge to another
 * object's left edge under the given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RightToLeft extends Lambda<ConstraintReference> implements Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference> {
    public static final RightToLeft INSTANCE = new RightToLeft();

    public RightToLeft() {
        super(3);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$arrayOf");
        Intrinsics.checkNotNullParameter(obj, "other");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Clears both right links and the start or end links that fall on the right for this
        // direction, so no link set earlier, in either form, stays next to the new one.
        ConstraintAnchors.clearRightOf(ConstraintAnchors.INSTANCE, constraintBuilder, layoutDirection);
        ConstraintReference result = constraintBuilder.rightToLeft(obj);
        Intrinsics.checkNotNullExpressionValue(result, "rightToLeft(other)");
        return result;
    }
}
