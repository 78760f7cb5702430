/*
 * Zero-argument function that keeps the direction, text and paint given at construction and
 * measures them again on every invoke, with no caching of its own. TextMetricsHolder wraps it in a
 * Lazy so that the measurement runs once.
 */
package unnamed;

import androidx.compose.ui.text.android.BoringLayoutFactory;
import androidx.compose.ui.text.android.TextLayoutKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Lazy initializer for boring metrics. TextLayoutKt.getTextDirectionHeuristic turns textDirection into a heuristic, which is passed
 * with text and paint to BoringLayoutFactory.measure.
 */
public final class BoringMetricsInitializer extends Lambda<BoringLayout.Metrics> implements Function0<BoringLayout.Metrics> {
    public final int textDirection;
    public final CharSequence text;
    public final TextPaint paint;

    @Override
    public final BoringLayout.Metrics invoke() {
        TextDirectionHeuristic heuristic = TextLayoutKt.getTextDirectionHeuristic(textDirection);
        // The result can be null when the text does not qualify for a boring layout;
        // TextMetricsHolder's max-width initializer then falls back to Layout.getDesiredWidth.
        return BoringLayoutFactory.INSTANCE.measure(text, paint, heuristic);
    }

    public BoringMetricsInitializer(int i, CharSequence charSequence, TextPaint textPaint) {
        // Arity 0 matches Function0.
        super(0);
        this.textDirection = i;
        this.text = charSequence;
        this.paint = textPaint;
    }
}
