/*
 * Caches three measurements of one text, paint and direction. Each is computed on the first call
 * to its getter through a Lazy in NONE mode, which takes no lock, so a holder is meant for one
 * thread. desiredWidth reads boringMetrics, so getDesiredWidth also fills that cache.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

public final class TextMetricsHolder {
    public final Lazy boringMetrics;
    public final Lazy textWidth;
    public final Lazy desiredWidth;

    public TextMetricsHolder(CharSequence charSequence, TextPaint textPaint, int i) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        this.boringMetrics = LazyKt.lazy(threadSafetyMode, new BoringMetricsInitializer(i, charSequence, textPaint));
        // textWidth is filled with the text's minimum intrinsic width, which is what getTextWidth
        // returns.
        this.textWidth = LazyKt.lazy(threadSafetyMode, new DesiredWidthInitializer(charSequence, textPaint));
        // Uses the boring-layout width when available, otherwise measures the whole text.
        final class MaxWidthInitializer extends Lambda<Float> implements Function0<Float> {
            public MaxWidthInitializer() {
                super(0);
            }

            @Override
            public final Float invoke() {
                // If boringMetrics has not been computed yet, reading it here computes it first.
                BoringLayout.Metrics metrics = TextMetricsHolder.this.getBoringMetrics();
                float width = metrics != null ? metrics.width : Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint);
                // Adds 0.5 when MaxIntrinsicWidthRule.b holds for the width, e.g. 100.0 becomes 100.5.
                return Float.valueOf(MaxIntrinsicWidthRule.b(width, charSequence, textPaint) ? width + 0.5f : width);
            }
        }
        this.desiredWidth = LazyKt.lazy(threadSafetyMode, new MaxWidthInitializer());
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        // Can be null when the text does not qualify for a boring layout.
        return (BoringLayout.Metrics) this.boringMetrics.getValue();
    }

    public final float getDesiredWidth() {
        return ((Number) this.desiredWidth.getValue()).floatValue();
    }

    public final float getTextWidth() {
        return ((Number) this.textWidth.getValue()).floatValue();
    }
}
