/*
 * A shared one-argument function for text layout results that only rejects null, ignores the
 * result and returns Unit, serving as a do-nothing default callback.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultOnTextLayout extends Lambda<Unit> implements Function1<TextLayoutResult, Unit> {
    public static final DefaultOnTextLayout INSTANCE = new DefaultOnTextLayout();

    public DefaultOnTextLayout() {
        // The 1 passed to Lambda is the function's arity, matching its single parameter.
        super(1);
    }

    @Override
    public Unit invoke(TextLayoutResult textLayoutResult) {
        accept(textLayoutResult);
        return Unit.INSTANCE;
    }

    /**
     * Apart from the null check, it does nothing with the result.
     */
    public final void accept(TextLayoutResult textLayoutResult) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "it");
    }
}
