/*
 * Declares a drawing surface that also carries density conversions. Each draw call takes its
 * colors, positions, sizes and corner radii as long values, plus an alpha, a style, an optional
 * ColorFilter and a blend mode as an int. DefaultImpls forwards the default-argument form of
 * drawCircle to DrawScopeDefaults. Companion supplies the default blend mode and filter quality,
 * which are read once when the class loads. Callers can also query the scope's size, center,
 * layout direction and draw context.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends Density {

    /**
     * Shortcut to the single Companion instance, so the default values can be read from the
     * interface itself.
     */
    Companion COMPANION = Companion.INSTANCE;

    public final class DefaultImpls {
        /**
         * Passes every argument, including mask and marker, to DrawScopeDefaults unchanged; that
         * method decides which defaults the mask selects.
         */
        public static void drawCircle$default(DrawScope drawScope, long color, float radius, long center, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode, int mask, Object marker) {
            DrawScopeDefaults.drawCircleDefault(drawScope, color, radius, center, alpha, style, colorFilter, blendMode, mask, marker);
        }
    }

    public final class Companion {
        /**
         * Assigned only in the static block below, from BlendModes' src-over value.
         */
        public static final int DEFAULT_BLEND_MODE;
        /**
         * Assigned only in the static block below, from FilterQualities' low value.
         */
        public static final int DEFAULT_FILTER_QUALITY;

        public static final Companion INSTANCE = new Companion();

        public final int getDefaultBlendMode() {
            return DEFAULT_BLEND_MODE;
        }

        public final int getDefaultFilterQuality() {
            return DEFAULT_FILTER_QUALITY;
        }

        static {
            // The defaults are read once when the class loads, so later reads of the two getters
            // return the same ints.
            BlendModes.Companion companion = BlendModes.Companion;
            DEFAULT_BLEND_MODE = companion.getSrcOver();
            FilterQualities.Companion companion2 = FilterQualities.Companion;
            DEFAULT_FILTER_QUALITY = companion2.getLow();
        }
    }

    void drawCircle(long color, float radius, long center, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    void drawRect(long color, long topLeft, long size, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    void drawImage(ImageBitmap image, long topLeft, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    /**
     * The only call here that takes a filterQuality; getDefaultFilterQuality gives the low setting
     * for callers with no preference.
     */
    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode, int filterQuality);

    void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    /**
     * Takes a stroke width, cap and path effect in place of a style argument.
     */
    void drawLine(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void drawPath(Path path, long color, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    void drawPath(Path path, Brush brush, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    void drawRect(Brush brush, long topLeft, long size, float alpha, AbstractBase4 style, ColorFilter colorFilter, int blendMode);

    /**
     * Here style comes before alpha, unlike the Brush overload of drawRoundRect, so positional
     * callers must keep this order.
     */
    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AbstractBase4 style, float alpha, ColorFilter colorFilter, int blendMode);

    DrawContext getDrawContext();

    long getCenter();

    LayoutDirection getLayoutDirection();

    long getSize();
}
