/*
 * A composable body that emits a Text reading "Next", with every other Text option left at its
 * default. invoke unboxes the Composer and the change-flags int, passes them to renderNextButton,
 * and returns Unit as Function2 requires.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BodyLambda extends Lambda implements Function2 {
    public static final BodyLambda INSTANCE = new BodyLambda();

    /**
     * Arity 2 matches the Composer and flags arguments that invoke unpacks.
     */
    public BodyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderNextButton((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderNextButton(Composer composer, int i) {
        // The body is skipped only when the flag bits masked by 11 equal 2 and the composer
        // reports that it may skip; in every other case the Text is emitted again.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            TextCalls.Text("Next", (Modifier) null, 0L, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
