/*
 * Default-value lambda for LocalPointerIconService that yields null, so content reading the local
 * with no provider receives null rather than an exception.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIconService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalPointerIconServiceDefault extends Lambda<PointerIconService> implements Function0<PointerIconService> {
    public static final LocalPointerIconServiceDefault instance = new LocalPointerIconServiceDefault();

    public LocalPointerIconServiceDefault() {
        super(0);
    }

    @Override
    public final PointerIconService invoke() {
        return null;
    }
}
