/*
 * Builds an AndroidFontResolveInterceptor from the font weight adjustment in the context's current
 * configuration.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeightFactory {
    public static final AndroidFontResolveInterceptor createFontWeightConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int fontWeightAdjustment = 0;
        // That configuration field exists only from API 31, so older devices use 0.
        if (Build.VERSION.SDK_INT >= 31) {
            fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        }
        return new AndroidFontResolveInterceptor(fontWeightAdjustment);
    }
}
