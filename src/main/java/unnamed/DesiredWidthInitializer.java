package unnamed;

import android.text.TextPaint;

/**
 * Lazy initializer backing textWidth in TextMetricsHolder; it returns sd3.c of text and paint as a
 * Float.
 */
public final class DesiredWidthInitializer extends nc3<Float> implements jg2<Float> {
    public final CharSequence text;
    public final TextPaint paint;

    public DesiredWidthInitializer(CharSequence charSequence, TextPaint textPaint) {
        super(0);
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(sd3.c(text, paint));
    }
}
