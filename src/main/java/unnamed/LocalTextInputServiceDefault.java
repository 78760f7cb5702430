/*
 * Default-value lambda for LocalTextInputService that returns null, so an unprovided read gives
 * null instead of an error.
 */
package unnamed;

import androidx.compose.ui.text.input.TextInputService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalTextInputServiceDefault extends Lambda<TextInputService> implements Function0<TextInputService> {
    public static final LocalTextInputServiceDefault instance = new LocalTextInputServiceDefault();

    public LocalTextInputServiceDefault() {
        super(0);
    }

    @Override
    public final TextInputService invoke() {
        return null;
    }
}
