/*
 * Builds StaticLayout objects by packing all the text, paint, width, alignment, ellipsizing,
 * spacing, line-break and indent settings into one LayoutParams and passing it to a shared
 * DefaultLayoutBuilder.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutFactory {
    public static final StaticLayoutFactory INSTANCE;

    public static final LayoutBuilder layoutBuilder;

    public final StaticLayout buildLayout(CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingExtra, int justificationMode, boolean includePadding, boolean useFallbackLineSpacing, int breakStrategy, int hyphenationFrequency, int[] leftIndents, int[] rightIndents) {
        return layoutBuilder.build(new LayoutParams(text, start, end, paint, width, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier, lineSpacingExtra, justificationMode, includePadding, useFallbackLineSpacing, breakStrategy, hyphenationFrequency, leftIndents, rightIndents));
    }

    static {
        INSTANCE = new StaticLayoutFactory();
        // The builder is static and shared by every call; it is created once, when the class is
        // first initialized, along with INSTANCE.
        layoutBuilder = new DefaultLayoutBuilder();
    }
}
