/*
 * Composable wrapper that runs a content lambda inside a restartable group and lets Compose skip
 * it when the lambda is unchanged. manager is captured only for restarts.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManagedContentKt {

    public static final void ManagedContent(TextFieldSelectionManager manager, Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(-1985516685);
        // Mark the content argument as changed or unchanged unless the caller already knows
        int dirty;
        // Bits 4 to 6 of $changed describe content. When they are zero, the composer compares
        // content itself and sets 32 if it changed or 16 if not. Example: $changed 0 with an
        // unchanged lambda gives dirty 16.
        if (($changed & 0x70) == 0) {
            dirty = (composer.changed(content) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        // 0x51 tests bit 0 and bits 4 and 6, so skipping needs content marked unchanged (16) with
        // bit 0 clear. A restart passes $changed | 1, which sets bit 0, so a restarted call always
        // runs content.
        if ((dirty & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifts content's bits down to bits 1 to 3 as the lambda's own flags: 16 becomes 2
            // and 32 becomes 4.
            content.invoke(composer, dirty >> 3 & 0xe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs this function again with the same arguments when the scope restarts
            final class ManagedContentLambda extends Lambda implements Function2 {
                public ManagedContentLambda() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int ignored) {
                    ManagedContentKt.ManagedContent(manager, content, nextComposer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ManagedContentLambda());
        }
    }
}
