package unnamed;

public final class ManagedContentKt {

    public static final void ManagedContent(TextSelectionController manager, TwoArgFunction<? super ComposerHandle, ? super Integer, UnitResult> content, ComposerHandle $composer, int $changed) {
        NullChecks.checkParameter(manager, "manager");
        NullChecks.checkParameter(content, "content");
        ComposerHandle composer = $composer.startGroup(-1985516685);
        // Mark the content argument as changed or unchanged unless the caller already knows
        int dirty;
        // Bits 0x70 hold the content's change state. Zero means unknown, so it is checked here: 32
        // means changed, 16 means unchanged.
        if (($changed & 0x70) == 0) {
            dirty = (composer.hasChanged(content) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        // Skips only when the 0x51 bits equal exactly 16: content unchanged and bit 0 clear. A
        // restart passes $changed | 1, which sets bit 0 and forces content to run.
        if ((dirty & 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Moves the content's state into the lambda's own slot. For example, dirty 16 gives
            // (16 >> 3) & 0xe = 2, and dirty 32 gives 4.
            content.invoke(composer, dirty >> 3 & 0xe);
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // Runs this function again with the same arguments when the scope restarts
            final class ManagedContentLambda extends ArityLambda implements TwoArgFunction {
                public ManagedContentLambda() {
                    super(2);
                }

                public final void restart(ComposerHandle nextComposer, int ignored) {
                    ManagedContentKt.ManagedContent(manager, content, nextComposer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((ComposerHandle) o, ((Number) o1).intValue());
                    return UnitResult.INSTANCE;
                }
            }
            scope.updateScope(new ManagedContentLambda());
        }
    }
}
