/*
 * Default-value lambda for LocalUriHandler. A read with no provider throws IllegalStateException
 * through failNotProvided, and the following throw is unreachable.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalUriHandlerDefault extends Lambda<UriHandler> implements Function0<UriHandler> {
    public static final LocalUriHandlerDefault instance = new LocalUriHandlerDefault();

    public LocalUriHandlerDefault() {
        super(0);
    }

    @Override
    public final UriHandler invoke() {
        CompositionLocals.failNotProvided("LocalUriHandler");
        throw new KotlinNothingValueException();
    }
}
