/*
 * Draws a round image view whose background is a ShapeDrawable filled with backgroundColor, with a
 * shadow from either elevation or a custom circle shape. The constructor picks the path through
 * shouldUseOvalShape, and onMeasure checks the same method, so the extra padding and size the
 * custom shape needs are added only on that path. Animation start and end callbacks are passed on
 * to the optional listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {

    public int backgroundColor;
    /**
     * Null means animation callbacks are not forwarded.
     */
    public Animation.AnimationListener listener;
    public int shadowRadius;

    /**
     * Paints a shadow gradient at full radius and then the fill circle shrunk by shadowRadius,
     * both centered on the owning view rather than on the shape's own bounds.
     */
    public static class CircleShadowShape extends OvalShape {
        public Paint shadowPaint;
        public int shadowRadius;
        public CircleImageView view;

        public CircleShadowShape(CircleImageView circleImageView, int shadowRadius) {
            view = circleImageView;
            shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            updateShader((int) rect().width());
        }

        @Override // android.graphics.drawable.shapes.OvalShape
        public void draw(Canvas canvas, Paint paint) {
            int width = view.getWidth() / 2;
            int height = view.getHeight() / 2;
            canvas.drawCircle(width, height, width, shadowPaint);
            canvas.drawCircle(width, height, width - shadowRadius, paint);
        }

        @Override // android.graphics.drawable.shapes.OvalShape
        public void onResize(float f, float height) {
            // The gradient is rebuilt here so its center follows the new width, replacing the one
            // built in the constructor from the shape's size at that moment.
            super.onResize(f, height);
            updateShader((int) f);
        }

        public final void updateShader(int diameter) {
            // Integer halving drops the odd pixel: a diameter of 49 gives a gradient center of 24.
            float f = (float) (diameter / 2);
            shadowPaint.setShader(new RadialGradient(f, f, (float) shadowRadius, new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP));
        }
    }

    public CircleImageView(Context context) {
        super(context);
        int padding;
        ShapeDrawable shapeDrawable;
        // Sizes scale with screen density: at 2.0, yOffset is 3 px, shadowRadius 7 px and the
        // elevation 8 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        int yOffset = (int) (1.75f * density);
        int xOffset = (int) (0.0f * density);
        this.shadowRadius = (int) (3.5f * density);
        // The attributes must be recycled after the read; the color falls back to the given
        // default when the theme does not set it.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(R.styleable.SwipeRefreshLayout);
        backgroundColor = obtainStyledAttributes.getColor(R.styleable.SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor, -328966);
        obtainStyledAttributes.recycle();
        if (shouldUseOvalShape()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * 4.0f);
        } else {
            shapeDrawable = new ShapeDrawable(new CircleShadowShape(this, this.shadowRadius));
            // Layer type 1 is a software layer for this view.
            setLayerType(1, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer((float) this.shadowRadius, (float) xOffset, (float) yOffset, 503316480);
            // Padding of shadowRadius on every side keeps the image inside the shrunk fill circle.
            padding = this.shadowRadius;
            setPadding(padding, padding, padding, padding);
        }
        shapeDrawable.getPaint().setColor(this.backgroundColor);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    @Override // android.view.View
    public void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // With the custom shadow shape each dimension grows by twice shadowRadius, e.g. 14 px for
        // a radius of 7.
        if (!shouldUseOvalShape()) {
            setMeasuredDimension(getMeasuredWidth() + (this.shadowRadius * 2), getMeasuredHeight() + (this.shadowRadius * 2));
        }
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.listener = animationListener;
    }

    /**
     * Recolors the existing shape drawable instead of replacing the background; with any other
     * background the call does nothing and backgroundColor stays unchanged.
     */
    public void setBackgroundColor(int i) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
            this.backgroundColor = i;
        }
    }

    /**
     * Returns true, so the constructor takes the elevation path and onMeasure adds no size.
     */
    public final boolean shouldUseOvalShape() {
        return true;
    }
}
