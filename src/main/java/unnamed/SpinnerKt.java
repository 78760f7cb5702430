/*
 * Composable progress indicators. CircularProgressIndicator draws an empty box sized from the two
 * constants and decorated by shadowModifier. CircularProgressIndicatorWithContent wraps either
 * that indicator or the caller's content in a bubble of the given color, anchored at the top
 * middle. Both skip when no input changed, otherwise emit their content, then register a lambda
 * that reruns the function.
 */
package unnamed;

public final class SpinnerKt {
    public static final float indicatorSize = DpUnits.toDp(25);
    /**
     * Twice indicatorSize divided by 2.4142137. If toDp keeps its number, 25 gives 50 / 2.4142137,
     * about 20.71.
     */
    public static final float arcRadius = DpUnits.toDp(DpUnits.toDp(indicatorSize * 2) / 2.4142137F);

    public static final void CircularProgressIndicator(final Modifier2 modifier, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = $composer.startRestartGroup(694251107);
        // When the caller left the low slot for modifier empty, the composer is asked instead: 4
        // marks the modifier changed and 2 marks it unchanged.
        int dirty = ($changed & 0xe) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed;
        // Skips only when the modifier is known to be unchanged and the composer allows skipping.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyBoxKt.EmptyBox(shadowModifier(SizeModifiers.size(modifier, arcRadius, indicatorSize)), composer, 0);
        }

        // A non-null scope gets a lambda that calls this function again with the same arguments.
        ComposableHost scope = composer.endRestartGroup();
        if (scope != null) {

            final class RestartLambda extends Lambda implements Function2 {

                public RestartLambda() {
                    super(2);
                }

                public final void invokeRestart(Composer $composer, int $force) {
                    // The rerun passes $changed with its lowest bit set.
                    CircularProgressIndicator(modifier, $composer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    this.invokeRestart((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }


            }


            scope.setContent(new RestartLambda());
        }

    }

    public static final void CircularProgressIndicatorWithContent(final long color, final Modifier2 modifier, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = $composer.startRestartGroup(-5185995);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Each parameter has its own three-bit slot: color in 0xe, modifier in 0x70 and content in
        // 0x380. A slot is filled from the composer only when the caller left it empty.
        if (($changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        // All three unchanged gives 2 | 16 | 128 = 146, the only masked value that allows
        // skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final int dirtyFlags = dirty;

            final class ContentLambda extends Lambda implements Function2 {

                public final void invokeContent(Composer $composer, int $force) {
                    if (($force & 0xb) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if (content == null) {
                        $composer.startReplaceableGroup(1275643833);
                        // Shifting by 3 moves the modifier's slot into the first slot, matching
                        // CircularProgressIndicator's single parameter. The shift by 6 below does
                        // the same for content.
                        CircularProgressIndicator(modifier, $composer, dirtyFlags >> 3 & 0xe);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(1275643903);
                        content.invoke($composer, dirtyFlags >> 6 & 0xe);
                        $composer.endReplaceableGroup();
                    }
                }

                public ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    this.invokeContent((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }


            // Only color's slot is carried over from dirty, joined with a fixed value for the
            // other arguments.
            BubbleKt.Bubble(color, AnchorPosition.TopMiddle, (Function2) ComposableLambdas.composableLambda(composer, -1458480226, true, new ContentLambda()), composer, dirty & 0xe | 0x1b0);
        }

        ComposableHost scope = composer.endRestartGroup();
        if (scope != null) {

            final class RestartLambda extends Lambda implements Function2 {

                public RestartLambda() {
                    super(2);
                }

                public final void invokeRestart(Composer $composer, int $force) {
                    CircularProgressIndicatorWithContent(color, modifier, content, $composer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    this.invokeRestart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }


            scope.setContent(new RestartLambda());
        }

    }

    /**
     * Applies the shadow drawing through ShadowModifierFactory.instance.
     */
    public static final Modifier2 shadowModifier(Modifier2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ComposedModifiers.composed(modifier, null, ShadowModifierFactory.instance, 1, null);
    }

}
