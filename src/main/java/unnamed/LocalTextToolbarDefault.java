/*
 * Default-value lambda for LocalTextToolbar. Invoking it throws IllegalStateException via
 * CompositionLocals.failNotProvided, so the trailing throw is never reached.
 */
package unnamed;

import androidx.compose.ui.platform.TextToolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalTextToolbarDefault extends Lambda<TextToolbar> implements Function0<TextToolbar> {
    public static final LocalTextToolbarDefault instance = new LocalTextToolbarDefault();

    public LocalTextToolbarDefault() {
        super(0);
    }

    @Override
    public final TextToolbar invoke() {
        CompositionLocals.failNotProvided("LocalTextToolbar");
        throw new KotlinNothingValueException();
    }
}
