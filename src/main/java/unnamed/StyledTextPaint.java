/*
 * Extends Android's TextPaint with Compose-style brush, shadow and text decoration, remembering
 * the last value of each. The brush, shadow and decoration setters compare the new value with the
 * stored one and touch the underlying paint only when it changed. A null argument resets to no
 * shader, the default shadow, or no decoration.
 */
package unnamed;

import android.text.TextPaint;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    public Brush brush;
    public PackedSize brushSize;
    public TextDecoration textDecoration;
    /**
     * Starting at the default shadow means a first setShadow(null) changes nothing.
     */
    public Shadow shadow = Shadow.Companion.getDefault();

    public StyledTextPaint(int flags, float density) {
        super(flags);
        // density is the TextPaint field that holds screen density.
        this.density = density;
        this.textDecoration = TextDecoration.Companion.getNone();
    }

    public final void applyColor(long color) {
        // An unspecified color leaves the paint color as it is.
        if (color != ComposeJava.unspecifiedColor()) {
            int argb = ComposeJava.toArgb(color);
            // setColor is skipped when the paint already has this ARGB value.
            if (getColor() != argb) {
                setColor(argb);
            }
        }
    }

    // Skips the update when the same brush is applied again for the same size
    public final void setBrush(Brush brush, long size) {
        // A null brush clears the shader and both remembered values, so the next non-null brush is
        // always applied.
        if (brush == null) {
            setShader(null);
            this.brush = null;
            this.brushSize = null;
            return;
        }
        boolean hasSize = false;
        if (Intrinsics.areEqual(this.brush, brush)) {
            PackedSize currentSize = this.brushSize;
            // A null remembered size never matches, so the same brush is applied again when no
            // size was remembered.
            if (currentSize == null ? false : currentSize.getPackedValue() == size) {
                return;
            }
        }
        this.brush = brush;
        this.brushSize = new PackedSize(size);
        // A solid brush removes any shader and paints with its single color instead.
        if (brush instanceof SolidColorBrush) {
            setShader(null);
            applyColor(ComposeJava.solidColor((SolidColorBrush) brush));
        } else if ((Object) brush instanceof ShaderProvider) {
            // A shader brush with an unspecified size gets no shader yet, although the brush and
            // size are still remembered; a later call with a real size creates the shader.
            if (size != PackedSize.unspecified()) {
                hasSize = true;
            }
            if (hasSize) {
                setShader(((ShaderProvider) (Object) brush).createShader(size));
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow == null) {
            shadow = Shadow.Companion.getDefault();
        }
        if (!Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // When the new shadow equals the default, the shadow layer is cleared instead of set.
            if (Intrinsics.areEqual(shadow, Shadow.Companion.getDefault())) {
                clearShadowLayer();
            } else {
                // Passes the blur radius, the offset's x and y, and the color converted to ARGB.
                setShadowLayer(this.shadow.getBlurRadius(), PackedPosition.getX(ComposeJava.shadowOffset(this.shadow)), PackedPosition.getY(ComposeJava.shadowOffset(this.shadow)), ComposeJava.toArgb(ComposeJava.shadowColor(this.shadow)));
            }
        }
    }

    public final void setTextDecoration(TextDecoration decoration) {
        if (decoration == null) {
            decoration = TextDecoration.Companion.getNone();
        }
        if (!Intrinsics.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            TextDecoration.Companion companion = TextDecoration.Companion;
            // Underline and strike-through are set independently, so a decoration that combines
            // both turns on both.
            setUnderlineText(decoration.contains(companion.getUnderline()));
            setStrikeThruText(this.textDecoration.contains(companion.getLineThrough()));
        }
    }
}
