package unnamed;

import java.util.List;

public interface hx3 {
    int a(LayoutDirectionProvider receiver, List<? extends MeasurableElement> measurables, int size);

    ViewportInfo b(kx3 receiver, List<? extends MeasurableChild> measurables, long constraints);

    int c(LayoutDirectionProvider receiver, List<? extends MeasurableElement> measurables, int size);

    int d(LayoutDirectionProvider receiver, List<? extends MeasurableElement> measurables, int size);

    int e(LayoutDirectionProvider receiver, List<? extends MeasurableElement> measurables, int size);

    final class a {
        @Deprecated
        public static int a(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends MeasurableElement> measurables, final int height) {
            d53.f(receiver, "receiver");
            d53.f(measurables, "measurables");
            return MeasurePolicies.maxIntrinsicWidth(policy, receiver, measurables, height);
        }

        @Deprecated
        public static int b(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends MeasurableElement> measurables, final int height) {
            d53.f(receiver, "receiver");
            d53.f(measurables, "measurables");
            return MeasurePolicies.minIntrinsicWidth(policy, receiver, measurables, height);
        }

        @Deprecated
        public static int c(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends MeasurableElement> measurables, final int width) {
            d53.f(receiver, "receiver");
            d53.f(measurables, "measurables");
            return MeasurePolicies.maxIntrinsicHeight(policy, receiver, measurables, width);
        }

        @Deprecated
        public static int d(hx3 policy, final LayoutDirectionProvider receiver, final List<? extends MeasurableElement> measurables, final int width) {
            d53.f(receiver, "receiver");
            d53.f(measurables, "measurables");
            return MeasurePolicies.minIntrinsicHeight(policy, receiver, measurables, width);
        }
    }
}
