/*
 * Default-value lambda for LocalClipboardManager. Reading the local with no provider throws
 * IllegalStateException through failNotProvided, and the following throw is unreachable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalClipboardManagerDefault extends Lambda<TextHolder> implements Function0<TextHolder> {
    public static final LocalClipboardManagerDefault instance = new LocalClipboardManagerDefault();

    public LocalClipboardManagerDefault() {
        super(0);
    }

    @Override
    public final TextHolder invoke() {
        CompositionLocals.failNotProvided("LocalClipboardManager");
        throw new KotlinNothingValueException();
    }
}
