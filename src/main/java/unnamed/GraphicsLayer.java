/*
 * Declares the contract of a drawable layer. record captures the drawing done by a DrawScope block
 * under a given Density and LayoutDirection, and drawTo draws onto an Android Canvas. The other
 * members read or set the layer's edges, size, transform, shadow colors, elevation, clipping,
 * alpha, blend mode, visibility and render effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayer {

    void record(Density drawTarget, LayoutDirection layoutDirection, Function1<? super DrawScope, Unit> block);

    void discardDisplayList();

    void drawTo(Canvas canvas);

    int getAmbientShadowColor();

    int getBottom();

    int getCompositingStrategy();

    float getElevation();

    int getHeight();

    int getLeft();

    void getMatrix(Matrix matrix);

    float getTranslationZ();

    int getWidth();

    boolean setHasOverlappingRendering(boolean hasOverlappingRendering);

    void setRenderEffect(RenderEffect renderEffectSpec);

    boolean hasOverlappingRendering();

    boolean isClipping();

    boolean isValid();

    void setAlpha(float alpha);

    void setBlendMode(int blendMode);

    void setClipping(boolean clipping);

    void setElevation(float elevation);

    void setLeft(int left);

    void setOutline(Outline outline);

    void setPivotX(float pivotX);

    void setPivotY(float pivotY);

    /**
     * Takes all four edges in one call and returns a boolean, as setHasOverlappingRendering does,
     * while the single-edge setters setLeft and setTop return nothing.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    /**
     * The three rotation setters take their angles in degrees, going by their parameter names.
     */
    void setRotationX(float rotationXDegrees);

    void setRotationY(float rotationYDegrees);

    void setRotationZ(float rotationZDegrees);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setSpotShadowColor(int spotShadowColor);

    void setTop(int top);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setTranslationZ(float translationZ);

    void setVisible(boolean visible);
}
