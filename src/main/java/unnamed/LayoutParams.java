/*
 * Holds every setting needed to build one StaticLayout, in the form a LayoutBuilder receives it.
 * The constructor stores each argument in a public final field, and each getter returns that same
 * field, so callers may read either. Nothing is validated on the way in.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The settings of one StaticLayout, in the order StaticLayoutFactory passes them (start and end
 * index into text).
 */
public final class LayoutParams {
    public final CharSequence text;
    /**
     * Start and end mark the part of text that is laid out; text outside that range is not laid
     * out.
     */
    public final int start;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public final TextDirectionHeuristic textDir;
    public final Layout.Alignment alignment;
    /**
     * maxLines, ellipsize and ellipsizedWidth act together: text past maxLines is cut, and the
     * ellipsis is fitted to ellipsizedWidth.
     */
    public final int maxLines;
    public final TextUtils.TruncateAt ellipsize;
    public final int ellipsizedWidth;
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public final int justificationMode;
    public final boolean includePadding;
    public final boolean useFallbackLineSpacing;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * The indent arrays are stored as passed, not copied, and the getters return those same
     * arrays, so a caller that later changes one changes it here too.
     */
    public final int[] leftIndents;
    public final int[] rightIndents;

    /**
     * Assignments match parameters one to one, with no checks. Argument order matters because
     * neighbours share types: start, end, width and maxLines are all int, so swapping two of them
     * compiles but builds a wrong layout.
     */
    public LayoutParams(CharSequence text, int start, int end, TextPaint paint, int width, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingExtra, int justificationMode, boolean includePadding, boolean useFallbackLineSpacing, int breakStrategy, int hyphenationFrequency, int[] leftIndents, int[] rightIndents) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.textDir = textDir;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.lineSpacingExtra = lineSpacingExtra;
        this.justificationMode = justificationMode;
        this.includePadding = includePadding;
        this.useFallbackLineSpacing = useFallbackLineSpacing;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
        this.leftIndents = leftIndents;
        this.rightIndents = rightIndents;
    }

    /**
     * Each getter returns its public field unchanged, for callers that read through accessors.
     */
    public CharSequence getText() {
        return text;
    }
    public int getStart() {
        return start;
    }
    public int getEnd() {
        return end;
    }
    public TextPaint getPaint() {
        return paint;
    }
    public int getWidth() {
        return width;
    }
    public TextDirectionHeuristic getTextDir() {
        return textDir;
    }
    public Layout.Alignment getAlignment() {
        return alignment;
    }
    public int getMaxLines() {
        return maxLines;
    }
    public TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }
    public int getEllipsizedWidth() {
        return ellipsizedWidth;
    }
    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }
    public float getLineSpacingExtra() {
        return lineSpacingExtra;
    }
    public int getJustificationMode() {
        return justificationMode;
    }
    public boolean getIncludePadding() {
        return includePadding;
    }
    public boolean getUseFallbackLineSpacing() {
        return useFallbackLineSpacing;
    }
    public int getBreakStrategy() {
        return breakStrategy;
    }
    public int getHyphenationFrequency() {
        return hyphenationFrequency;
    }
    public int[] getLeftIndents() {
        return leftIndents;
    }
    public int[] getRightIndents() {
        return rightIndents;
    }
}
