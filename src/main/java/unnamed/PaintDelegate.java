/*
 * Property-level view of a paint object. Getters and setters cover colour, alpha, shader, colour
 * filter, path effect, blend mode, style, stroke settings and filter quality, and getNativePaint
 * hands out an android.graphics.Paint. Only the contract is declared here; each implementation
 * decides how values are stored.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;

public interface PaintDelegate {
    public abstract Paint getNativePaint();
    public abstract void setAlpha(float v);
    public abstract float getStrokeWidth();
    public abstract int getStyle();
    public abstract ColorFilter getColorFilter();
    /**
     * Colour travels as a long, unlike the int colours of android.graphics.Paint, so
     * implementations must convert when they pass it through.
     */
    public abstract long getColor();
    public abstract PathEffect getPathEffect();
    /**
     * Blend mode, style, stroke cap, stroke join and filter quality are plain ints here. The
     * interface itself does not restrict their range.
     */
    public abstract int getBlendMode();
    public abstract float getStrokeMiterLimit();
    public abstract int getStrokeCap();
    public abstract float getAlpha();
    public abstract int getStrokeJoin();
    public abstract Shader getShader();
    public abstract void setShader(Shader v);
    public abstract void setColor(long v);
    public abstract void setColorFilter(ColorFilter v);
    public abstract void setBlendMode(int v);
    
    public abstract void setFilterQuality(int v);
    
    public abstract void setStrokeWidth(float v);
    
    public abstract void setStyle(int v);
    
    public abstract void setPathEffect(PathEffect v);
    
    public abstract void setStrokeCap(int v);
    
    public abstract void setStrokeJoin(int v);
    
    public abstract void setStrokeMiterLimit(float v);
}
