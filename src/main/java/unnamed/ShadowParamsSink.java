/*
 * Receives the parameters of a shadowed, transformed layer one setter at a time. As a Density, it
 * can also convert between dp and pixels.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.unit.Density;

public interface ShadowParamsSink extends Density {

   void setAlpha(float value);

   void setAmbientColor(long value);

   void setBlurRadius(float value);

   void setBrush(Brush value);

   void setClip(boolean value);

   void setElevation(float value);

   void setOffsetX(float value);

   void setOffsetY(float value);

   void setPivotX(float value);

   void setPivotY(float value);

   void setRotation(float value);

   void setScaleX(float value);

   void setScaleY(float value);

   /**
    * Colors are passed as packed long values rather than as color objects.
    */
   void setShadowColor(long value);

   void setShape(Shape value);

   void setSpotColor(long value);
}
