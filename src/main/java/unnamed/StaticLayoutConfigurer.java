/*
 * Singleton helper that passes a fallback line-spacing flag to a StaticLayout.Builder.
 */
package unnamed;

import android.text.StaticLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StaticLayoutConfigurer {
    public static final StaticLayoutConfigurer INSTANCE = new StaticLayoutConfigurer();

    public final void setUseFallbackLineSpacing(StaticLayout.Builder builder,
                                                boolean useFallbackLineSpacing) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // This Builder method was added in Android API 28, so it does not exist on older
        // platforms.
        builder.setUseLineSpacingFromFallbacks(useFallbackLineSpacing);
    }
}
