/*
 * A stateless three-argument function that anchors a constraint reference's right edge to another
 * object's right edge under the given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RightToRight extends Lambda<ConstraintReference> implements Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference> {
    public static final RightToRight INSTANCE = new RightToRight();

    public RightToRight() {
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
        ConstraintReference result = constraintBuilder.rightToRight(obj);
        Intrinsics.checkNotNullExpressionValue(result, "rightToRight(other)");
        return result;
    }
}
