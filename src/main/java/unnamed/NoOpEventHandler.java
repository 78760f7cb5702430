/*
 * Text layout callback that ignores its argument. Its shared INSTANCE is the default onTextLayout
 * handler that TextField substitutes when that argument is omitted.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpEventHandler extends Lambda implements Function1 {

    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    public NoOpEventHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a TextLayoutResult, and
        // the result is always Unit.
        onEvent((TextLayoutResult) p1);
        return Unit.INSTANCE;
    }

    public final void onEvent(TextLayoutResult it) {
        // Rejecting null is the only effect of this handler.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
