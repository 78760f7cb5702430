package unnamed;

public final class LerpKt {

    public static final q67 lerp(q67 start, q67 stop, float fraction) {
        d53.f(start, "start");
        d53.f(stop, "stop");
        // Each of the three components is interpolated separately with the same fraction.
        return new q67(ColorInterpolator.lerp(start.c(), stop.c(), fraction), OffsetInterpolator.lerp(start.d(), stop.d(), fraction), ScalarInterpolator.lerp(start.b(), stop.b(), fraction), null);
    }

}
