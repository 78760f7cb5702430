/*
 * Computes a layout policy's intrinsic width or height by running the policy over wrapped
 * children. Each public method bounds the other axis to the given size and leaves the asked axis
 * unbounded. It then reads that axis back from the result of the shared measure helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * A measure policy's default intrinsic sizes (hx3.a, Compose's MeasurePolicy defaults): the
 * policy measures the children as their intrinsic sizes, in the given height or width.
 */
public final class MeasurePolicies {
    /**
     * Integer.MAX_VALUE is the value Compose's Constraints uses for an unbounded maximum.
     */
    private static final int INFINITY = Integer.MAX_VALUE;

    private MeasurePolicies() {
    }

    /**
     * Width is unbounded while height may range from 0 to the given height. For example, height
     * 100 gives Constraints(0, INFINITY, 0, 100), and the result's width is the answer.
     */
    public static int maxIntrinsicWidth(hx3 policy, LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int height) {
        return measure(policy, receiver, measurables, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, ConstraintsKt.Constraints(0, INFINITY, 0, height)).getWidth();
    }

    public static int minIntrinsicWidth(hx3 policy, LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int height) {
        return measure(policy, receiver, measurables, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, ConstraintsKt.Constraints(0, INFINITY, 0, height)).getWidth();
    }

    /**
     * This mirrors the width case: width ranges from 0 to the given width, height is unbounded,
     * and the result's height is returned.
     */
    public static int maxIntrinsicHeight(hx3 policy, LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int width) {
        return measure(policy, receiver, measurables, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, ConstraintsKt.Constraints(0, width, 0, INFINITY)).getHeight();
    }

    public static int minIntrinsicHeight(hx3 policy, LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int width) {
        return measure(policy, receiver, measurables, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, ConstraintsKt.Constraints(0, width, 0, INFINITY)).getHeight();
    }

    private static androidx.compose.ui.layout.MeasureResult measure(hx3 policy, LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, long constraints) {
        // Each child is wrapped so that measuring it reports its min or max intrinsic size on the
        // asked axis instead of a real measurement. An empty list gives the policy no children.
        List<Measurable> mapped = new ArrayList<>(measurables.size());
        for (IntrinsicMeasurable measurable : measurables) {
            mapped.add(new DefaultIntrinsicMeasurable(measurable, minMax, widthHeight));
        }
        // The scope pairs the receiver with its current layout direction, read at this call.
        return policy.b(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), mapped, constraints);
    }
}
