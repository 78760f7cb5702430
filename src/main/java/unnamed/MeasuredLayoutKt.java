package unnamed;

public final class MeasuredLayoutKt {

    /**
     * Emits one layout node with the given measure policy and runs content inside it. Each
     * parameter has a three-bit slot in changed and dirty: modifier 0xe, content 0x70,
     * measurePolicy 0x380. Bits 1, 2 and 4 of defaults mark the arguments left out.
     */
    public static final void BoxWithLayout(x34 modifier, zg2<? super ws0, ? super Integer, rk8> content, hx3 measurePolicy, ws0 composer, int changed, int defaults) {
        ws0 restartComposer = composer.p(1949933075);
        int defaultModifier = defaults & 1;
        // Change flags per parameter: defaulted, changed or unchanged
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.O(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.O(measurePolicy) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged flag in all three slots; the mask also covers bit 0,
        // so a call with bit 0 set never skips.
        if ((dirty & 0x2db) == 146 && restartComposer.s()) {
            restartComposer.A();
        } else {
            if (defaultModifier != 0) {
                modifier = x34.q;
            }
            x34 materialized = vs0.e(restartComposer, modifier);
            ui1 density = restartComposer.z(pt0.e());
            hd3 layoutDirection = restartComposer.z(pt0.j());
            su8 viewConfiguration = restartComposer.z(pt0.n());
            jg2<be3> factory = be3.p0.a();
            // Moves content's flags up one slot; the shift by 6 below brings them into the 0xe
            // slot. Example: content changed gives 32, then 256, then 4.
            int contentChanged = dirty << 3 & 0x380 | 6;
            restartComposer.e(-692256719);
            if (!(restartComposer.u() instanceof tt)) {
                qs0.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.l(factory);
            } else {
                restartComposer.F();
            }
            restartComposer.t();
            ws0 updater = hm8.a(restartComposer);
            ss0.a companion = ss0.k;
            hm8.c(updater, materialized, companion.e());
            hm8.c(updater, measurePolicy, companion.d());
            hm8.c(updater, density, companion.b());
            hm8.c(updater, layoutDirection, companion.c());
            hm8.c(updater, viewConfiguration, companion.f());
            hm8.b(updater, ModifierInitializer.INSTANCE);
            restartComposer.h();
            content.d0(restartComposer, contentChanged >> 6 & 0xe);
            restartComposer.M();
            restartComposer.K();
        }
        x34 finalModifier = modifier;
        sx6 scope = restartComposer.x();
        if (scope != null) {
            final class RestartLambda extends nc3 implements zg2 {
                public RestartLambda() {
                    super(2);
                }

                public final void recompose(ws0 restartedComposer, int flags) {
                    // changed | 1 sets bit 0, so the restarted call always runs the body; defaults
                    // is passed on as is, so a left-out modifier is replaced again.
                    MeasuredLayoutKt.BoxWithLayout(finalModifier, content, measurePolicy, restartedComposer, changed | 1, defaults);
                }

                @Override
                public Object d0(Object o, Object o1) {
                    recompose((ws0) o, ((Number) o1).intValue());
                    return rk8.a;
                }
            }
            scope.a(new RestartLambda());
        }
    }

    public static final bh2<bd7<ss0>, ws0, Integer, rk8> rememberModifierContent(final x34 modifier) {
        return (bh2<bd7<ss0>, ws0, Integer, rk8>) (bh2) ds0.c(-1586257396, true, new RememberedContent(modifier));
    }

    private static final class RememberedContent extends nc3 implements bh2 {
        private final x34 modifier;

        RememberedContent(x34 modifier) {
            super(3);
            this.modifier = modifier;
        }

        @Override
        public Object z(Object o, Object o1, Object o2) {
            emit(((bd7) o).f(), (ws0) o1, ((Number) o2).intValue());
            return rk8.a;
        }

        public final void emit(ws0 nodeComposer, ws0 composer, int i) {
            x34 materialized = vs0.e(composer, this.modifier);
            nodeComposer.e(509942095);
            hm8.c(hm8.a(nodeComposer), materialized, ss0.k.e());
            nodeComposer.K();
        }
    }
}
