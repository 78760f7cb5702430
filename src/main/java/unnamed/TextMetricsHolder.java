package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;

/**
 * Measures text lazily; each value is computed on first read and then kept. All three lazies are
 * created with mode NONE.
 */
public final class TextMetricsHolder {
    public final ne3 boringMetrics;
    public final ne3 textWidth;
    public final ne3 desiredWidth;

    public TextMetricsHolder(CharSequence charSequence, TextPaint textPaint, int i) {
        d53.f(charSequence, "charSequence");
        d53.f(textPaint, "textPaint");
        ve3 threadSafetyMode = ve3.NONE;
        this.boringMetrics = LazyFactory.createLazy(threadSafetyMode, new BoringMetricsInitializer(i, charSequence, textPaint));
        this.textWidth = LazyFactory.createLazy(threadSafetyMode, new DesiredWidthInitializer(charSequence, textPaint));
        // Uses the boring-layout width when available, otherwise measures the whole text.
        final class MaxWidthInitializer extends nc3<Float> implements jg2<Float> {
            public MaxWidthInitializer() {
                super(0);
            }

            @Override
            public final Float invoke() {
                BoringLayout.Metrics metrics = TextMetricsHolder.this.getBoringMetrics();
                float width = metrics != null ? metrics.width : Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint);
                // Adds 0.5 when sd3.b holds for the width, e.g. 100.0 becomes 100.5.
                return Float.valueOf(sd3.b(width, charSequence, textPaint) ? width + 0.5f : width);
            }
        }
        // Reading this value also forces boringMetrics, because it calls getBoringMetrics.
        this.desiredWidth = LazyFactory.createLazy(threadSafetyMode, new MaxWidthInitializer());
    }

    /**
     * May be null, and desiredWidth then falls back to Layout.getDesiredWidth.
     */
    public final BoringLayout.Metrics getBoringMetrics() {
        return (BoringLayout.Metrics) this.boringMetrics.getValue();
    }

    public final float getDesiredWidth() {
        return ((Number) this.desiredWidth.getValue()).floatValue();
    }

    public final float getTextWidth() {
        return ((Number) this.textWidth.getValue()).floatValue();
    }
}
