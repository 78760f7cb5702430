package unnamed;

public final class OffsetModifierKt {
    public static final x34 offset(x34 modifier, final lg2<? super ui1, e33> offset) {
        d53.f(modifier, "<this>");
        d53.f(offset, "offset");
        // Inspector info, only attached when z13.c() reports inspection as enabled
        final class DebugInspectorInfo extends nc3 implements lg2 {
            DebugInspectorInfo() {
                super(1);
            }

            public final void configure(b23 $this$null) {
                d53.f($this$null, "$this$null");
                // Records the name "offset" and stores the offset lambda under that same key.
                $this$null.b("offset");
                $this$null.a().b("offset", offset);
            }

            @Override
            public Object D(Object x0) {
                configure((b23) x0);
                return rk8.a;
            }
        }
        // Passes true to io4; when z13.c() is false, z13.a() is used instead of the inspector
        // info.
        return modifier.B(new io4(offset, true, z13.c() ? new DebugInspectorInfo() : z13.a()));
    }
}
