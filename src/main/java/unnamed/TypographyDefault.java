/*
 * Singleton no-argument lambda that always returns null. ThemeLocals uses it as the default for
 * LocalTypography, so a local with no provider reads as null and triggers the view-tree fallback
 * there.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TypographyDefault extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public static final TypographyDefault INSTANCE = new TypographyDefault();

    public TypographyDefault() {
        super(0);
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return null;
    }
}
