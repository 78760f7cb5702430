package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Lazy initializer for boring metrics. g18.e turns textDirection into a heuristic, which is passed
 * with text and paint to f70.a.b.
 */
public final class BoringMetricsInitializer extends nc3<BoringLayout.Metrics> implements jg2<BoringLayout.Metrics> {
    public final int textDirection;
    public final CharSequence text;
    public final TextPaint paint;

    @Override
    public final BoringLayout.Metrics invoke() {
        TextDirectionHeuristic heuristic = g18.e(textDirection);
        return f70.a.b(text, paint, heuristic);
    }

    public BoringMetricsInitializer(int i, CharSequence charSequence, TextPaint textPaint) {
        super(0);
        this.textDirection = i;
        this.text = charSequence;
        this.paint = textPaint;
    }
}
