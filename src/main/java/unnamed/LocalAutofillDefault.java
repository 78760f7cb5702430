/*
 * Default-value lambda for LocalAutofill that yields null when no provider supplies a value; it is
 * shared through a single static instance.
 */
package unnamed;

import androidx.compose.ui.autofill.Autofill;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalAutofillDefault extends Lambda<Autofill> implements Function0<Autofill> {
    public static final LocalAutofillDefault instance = new LocalAutofillDefault();

    public LocalAutofillDefault() {
        super(0);
    }

    @Override
    public final Autofill invoke() {
        return null;
    }
}
