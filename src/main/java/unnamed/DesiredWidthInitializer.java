package unnamed;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.text.TextPaint;

/**
 * Lazy initializer backing textWidth in TextMetricsHolder; it returns LayoutIntrinsicsKt.minIntrinsicWidth of text and paint as a
 * Float.
 */
public final class DesiredWidthInitializer extends Lambda<Float> implements Function0<Float> {
    public final CharSequence text;
    public final TextPaint paint;

    public DesiredWidthInitializer(CharSequence charSequence, TextPaint textPaint) {
        super(0);
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(LayoutIntrinsicsKt.minIntrinsicWidth(text, paint));
    }
}
