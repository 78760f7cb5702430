/*
 * Immutable description of one caption cue: either text or a bitmap, plus placement, sizing and
 * window-color settings. The builder holds a mutable copy of every field and starts them at
 * extreme default values, and build passes them all to the constructor, which enforces that
 * exactly one of text and bitmap is present. To change a cue, call toBuilder to copy it, edit the
 * builder, and build a new cue.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.graphics.Bitmap;
import android.text.Layout;

public final class CaptionCue {
    /**
     * Shared blank cue; empty text with no bitmap passes the text-or-bitmap check.
     */
    public static final CaptionCue EMPTY = new CaptionCueBuilder().setText("").build();
    public final Bitmap bitmap;
    public final float bitmapHeight;
    public final float line;
    public final int lineAnchor;
    public final int lineHeight;
    public final int lineType;
    public final float position;
    public final int positionAnchor;
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float textSize;
    public final float textSizeFraction;
    public final int verticalType;
    public final boolean windowColorSet;
    public final int windowColor;

    public CaptionCueBuilder toBuilder() {
        return new CaptionCueBuilder(this);
    }

    /**
     * Fifteen positional arguments with adjacent floats and ints, so a swapped pair still
     * compiles; build passes them in exactly this order.
     */
    public CaptionCue(CharSequence text, Layout.Alignment textAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int verticalType, float textSizeFraction, float textSize, float bitmapHeight, boolean windowColorSet, int windowColor, int lineHeight) {
        // A cue carries either text or a bitmap
        if (text == null) {
            // With no text, a missing bitmap throws NullPointerException.
            Preconditions.checkNotNull(bitmap);
        } else {
            // With text present, a bitmap as well throws IllegalArgumentException, so both can't
            // be set.
            Preconditions.checkArgument(bitmap == null);
        }
        this.text = text;
        this.textAlignment = textAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSize = textSize;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.textSizeFraction = textSizeFraction;
        this.lineHeight = lineHeight;
    }

    /**
     * Fields without a setter, such as bitmap, textSize and windowColor, are public and can be
     * assigned directly before build.
     */
    public static final class CaptionCueBuilder {
        public CharSequence text;
        public Bitmap bitmap = null;
        public Layout.Alignment textAlignment = null;
        /**
         * Float fields default to -Float.MAX_VALUE and int fields to Integer.MIN_VALUE until a
         * setter or the copying constructor replaces them.
         */
        public float line = -3.4028235E38f;
        public int lineType = Integer.MIN_VALUE;
        public int lineAnchor = Integer.MIN_VALUE;
        public float position = -3.4028235E38f;
        public int positionAnchor = Integer.MIN_VALUE;
        public int verticalType = Integer.MIN_VALUE;
        public float textSizeFraction = -3.4028235E38f;
        public float textSize = -3.4028235E38f;
        public float bitmapHeight = -3.4028235E38f;
        public boolean windowColorSet = false;
        public int windowColor = -16777216;
        public int lineHeight = Integer.MIN_VALUE;

        public CaptionCueBuilder setText(CharSequence charSequence) {
            this.text = charSequence;
            return this;
        }

        public CaptionCueBuilder setTextAlignment(Layout.Alignment alignment) {
            this.textAlignment = alignment;
            return this;
        }

        /**
         * line and lineType are set together, so changing one means restating the other.
         */
        public CaptionCueBuilder setLine(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        /**
         * textSizeFraction is set together with verticalType; neither has a separate setter.
         */
        public CaptionCueBuilder setTextSizeFraction(float textSizeFraction, int verticalType) {
            this.textSizeFraction = textSizeFraction;
            this.verticalType = verticalType;
            return this;
        }

        public CaptionCueBuilder() {
        }

        /**
         * Copies every field of the cue, so building without edits yields a cue with the same
         * field values.
         */
        public CaptionCueBuilder(CaptionCue captionCue) {
            this.text = captionCue.text;
            this.bitmap = captionCue.bitmap;
            this.textAlignment = captionCue.textAlignment;
            this.line = captionCue.line;
            this.lineType = captionCue.lineType;
            this.lineAnchor = captionCue.lineAnchor;
            this.position = captionCue.position;
            this.positionAnchor = captionCue.positionAnchor;
            this.verticalType = captionCue.verticalType;
            this.textSizeFraction = captionCue.textSizeFraction;
            this.textSize = captionCue.textSize;
            this.bitmapHeight = captionCue.bitmapHeight;
            this.windowColorSet = captionCue.windowColorSet;
            this.windowColor = captionCue.windowColor;
            this.lineHeight = captionCue.lineHeight;
        }

        /**
         * Validation happens only here, through the constructor; a builder with neither text nor
         * bitmap fails at build, not at any setter.
         */
        public CaptionCue build() {
            return new CaptionCue(this.text, this.textAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.verticalType, this.textSizeFraction, this.textSize, this.bitmapHeight, this.windowColorSet, this.windowColor, this.lineHeight);
        }

        /**
         * Only clears the flag; windowColor keeps its value.
         */
        public CaptionCueBuilder clearWindowColorSet() {
            this.windowColorSet = false;
            return this;
        }

        public CaptionCueBuilder setLineAnchor(int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        public CaptionCueBuilder setPosition(float position) {
            this.position = position;
            return this;
        }

        public CaptionCueBuilder setPositionAnchor(int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }
    }
}
