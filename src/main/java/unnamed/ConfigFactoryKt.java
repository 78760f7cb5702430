/*
 * Builds a font family resolver for a context, pairing an Android font loader with a font weight
 * config derived from the same context.
 */
package unnamed;

import android.content.Context;

public final class ConfigFactoryKt {
    public static final FontFamily.Resolver createConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FontFamilyResolverImpl(new AndroidFontLoader(context), FontWeightFactory.createFontWeightConfig(context), null, null,
                null, 28, null);
    }

}
