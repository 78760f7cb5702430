/*
 * Implements PaintDelegate over a single Paint that the constructor creates through PaintHelper.
 * Setters pass values to PaintHelper. Getters either read the paint back through PaintHelper or
 * return the value last stored in this object. Cached getters only see values set through this
 * object, so changes made on the paint from getNativePaint are not reflected by getShader,
 * getPathEffect, getColorFilter or getBlendMode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;

/**
 * Shader, path effect and color filter are also kept in fields, because their getters return the
 * field rather than reading the paint back. Every other property goes straight through to the
 * paint, but the blend mode, kept in color.
 */
public final class PaintDelegate2 implements PaintDelegate {
   public Paint paint;
   /**
    * Despite the name, this holds the blend mode. getColor and setColor read and write the paint
    * instead.
    */
   public int color;
   public Shader shader;
   public PathEffect pathEffect;
   public ColorFilter colorFilter;

   @Override
   public void setFilterQuality(int quality) {
      PaintHelper.setFilterQuality(this.paint, quality);
   }

   @Override
   public void setShader(Shader value) {
      this.shader = value;
      // The field is stored first and then passed on, so the paint and the field receive the same
      // value.
      PaintHelper.setShader(this.paint, this.shader);
   }

   @Override
   public void setPathEffect(PathEffect value) {
      // Unlike setShader, the paint is updated before the field. If PaintHelper throws, the field
      // keeps its previous value.
      PaintHelper.setPathEffect(this.paint, value);
      this.pathEffect = value;
   }

   @Override
   public void setColorFilter(ColorFilter value) {
      this.colorFilter = value;
      PaintHelper.setColorFilter(this.paint, value);
   }

   @Override
   public long getColor() {
      // Read back from the paint, unlike getBlendMode, which returns the cached int.
      return PaintHelper.getColor(this.paint);
   }

   @Override
   public void setAlpha(float value) {
      PaintHelper.setAlpha(this.paint, value);
   }

   @Override
   public int getBlendMode() {
      return this.color;
   }

   @Override
   public void setBlendMode(int value) {
      this.color = value;
      PaintHelper.setBlendMode(this.paint, value);
   }

   @Override
   public float getStrokeWidth() {
      return PaintHelper.getStrokeWidth(this.paint);
   }

   @Override
   public ColorFilter getColorFilter() {
      return this.colorFilter;
   }

   @Override
   public Paint getNativePaint() {
      return this.paint;
   }

   @Override
   public Shader getShader() {
      return this.shader;
   }

   @Override
   public void setStrokeWidth(float value) {
      PaintHelper.setStrokeWidth(this.paint, value);
   }

   @Override
   public float getStrokeMiterLimit() {
      return PaintHelper.getStrokeMiterLimit(this.paint);
   }

   @Override
   public void setStrokeCap(int value) {
      PaintHelper.setStrokeCap(this.paint, value);
   }

   @Override
   public int getStrokeCap() {
      return PaintHelper.getStrokeCap(this.paint);
   }

   @Override
   public int getStrokeJoin() {
      return PaintHelper.getStrokeJoin(this.paint);
   }

   @Override
   public void setStrokeJoin(int value) {
      PaintHelper.setStrokeJoin(this.paint, value);
   }

   @Override
   public void setStyle(int value) {
      PaintHelper.setStyle(this.paint, value);
   }

   @Override
   public void setColor(long value) {
      PaintHelper.setColor(this.paint, value);
   }

   @Override
   public PathEffect getPathEffect() {
      return this.pathEffect;
   }

   @Override
   public void setStrokeMiterLimit(float value) {
      PaintHelper.setStrokeMiterLimit(this.paint, value);
   }

   @Override
   public float getAlpha() {
      return PaintHelper.getAlpha(this.paint);
   }

   @Override
   public int getStyle() {
      return PaintHelper.getStyle(this.paint);
   }

   public PaintDelegate2() {
      this.paint = PaintHelper.createPaint();
      // This seed gives getBlendMode a value before any setBlendMode call. The paint is not sent
      // this default here.
      this.color = PaintDefaults.DEFAULT.getDefaultBlendMode();
   }
}
