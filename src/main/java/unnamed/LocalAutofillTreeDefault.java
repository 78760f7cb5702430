/*
 * Default-value lambda for LocalAutofillTree. Invoking it always throws IllegalStateException
 * through CompositionLocals.failNotProvided, so the trailing KotlinNothingValueException is never
 * reached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class LocalAutofillTreeDefault extends Lambda<FieldValueStore> implements Function0<FieldValueStore> {
    public static final LocalAutofillTreeDefault instance = new LocalAutofillTreeDefault();

    public LocalAutofillTreeDefault() {
        super(0);
    }

    @Override
    public final FieldValueStore invoke() {
        CompositionLocals.failNotProvided("LocalAutofillTree");
        throw new KotlinNothingValueException();
    }
}
