/*
 * Declares an interface with five methods. One takes a MeasureScope, measurables and packed
 * constraints and returns a MeasureResult; the other four take a LayoutDirectionProvider,
 * intrinsic measurables and a size and return an int. The nested helper holds four deprecated
 * static methods. Each rejects a null receiver or measurables list and then forwards the given
 * policy to MeasurePolicies: max and min intrinsic width given a height, or max and min intrinsic
 * height given a width.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.internal.Intrinsics;

public interface hx3 {
    int a(LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int size);

    MeasureResult b(MeasureScope receiver, List<? extends Measurable> measurables, long constraints);

    int c(LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int size);

    int d(LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int size);

    int e(LayoutDirectionProvider receiver, List<? extends IntrinsicMeasurable> measurables, int size);

    final class a {
        /**
         * Forwards to MeasurePolicies.maxIntrinsicWidth; the int passed through here is a height.
         */
        @Deprecated
        public static int a(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends IntrinsicMeasurable> measurables, final int height) {
            // Both checks run before delegation, so a null receiver or list never reaches
            // MeasurePolicies.
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            Intrinsics.checkNotNullParameter(measurables, "measurables");
            return MeasurePolicies.maxIntrinsicWidth(policy, receiver, measurables, height);
        }

        /**
         * Same shape as the helper above, but forwards the height to minIntrinsicWidth.
         */
        @Deprecated
        public static int b(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends IntrinsicMeasurable> measurables, final int height) {
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            Intrinsics.checkNotNullParameter(measurables, "measurables");
            return MeasurePolicies.minIntrinsicWidth(policy, receiver, measurables, height);
        }

        /**
         * Height counterpart: here the size argument is a width, which goes to maxIntrinsicHeight.
         */
        @Deprecated
        public static int c(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends IntrinsicMeasurable> measurables, final int width) {
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            Intrinsics.checkNotNullParameter(measurables, "measurables");
            return MeasurePolicies.maxIntrinsicHeight(policy, receiver, measurables, width);
        }

        /**
         * Forwards the width to minIntrinsicHeight after the same null checks.
         */
        @Deprecated
        public static int d(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends IntrinsicMeasurable> measurables, final int width) {
            Intrinsics.checkNotNullParameter(receiver, "receiver");
            Intrinsics.checkNotNullParameter(measurables, "measurables");
            return MeasurePolicies.minIntrinsicHeight(policy, receiver, measurables, width);
        }
    }
}
