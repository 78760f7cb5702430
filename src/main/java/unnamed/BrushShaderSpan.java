/*
 * Text span that paints its characters with a shader from a ShaderProvider, sized by a PackedSize
 * that the owner sets. Until setSize is called, updateDrawState leaves the paint untouched. After
 * that, each draw-state update asks the provider for a new shader for the current size.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushShaderSpan extends CharacterStyle implements UpdateAppearance {

    public PackedSize size;
    public final ShaderProvider shaderBrush;

    public BrushShaderSpan(ShaderProvider shaderBrush) {
        super();
        this.shaderBrush = shaderBrush;
    }

    public final void setSize(PackedSize size) {
        this.size = size;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (tp != null) {
            PackedSize size = this.size;
            if (size != null) {
                // The packed long goes straight to createShader; this span never unpacks it.
                long sizeValue = size.getPackedValue();
                tp.setShader(shaderBrush.createShader(sizeValue));
            }
        }

    }
}
