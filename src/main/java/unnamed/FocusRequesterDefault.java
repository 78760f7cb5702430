/*
 * Supplies one shared zero-argument function that always returns null, which FocusRequesterKt
 * hands to LazyFactoriesKt.createLazy.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusRequesterDefault extends Lambda<FocusRequesterModifier> implements Function0<FocusRequesterModifier> {

    public static final FocusRequesterDefault INSTANCE = new FocusRequesterDefault();

    public FocusRequesterDefault() {
        // Arity 0 given to Lambda matches the Function0 interface.
        super(0);
    }

    @Override
    public final FocusRequesterModifier invoke() {
        return null;
    }

}
