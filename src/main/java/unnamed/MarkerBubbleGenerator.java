/*
 * Renders a speech-bubble marker icon to a Bitmap by inflating a layout, putting the content
 * inside a RotationLayout and drawing the whole view tree offscreen. The constructor builds a
 * tinted BubbleDrawable background and applies style 1. setStyle maps a style number to both a
 * background colour and a text appearance. setContent can swap in any view, and the text-related
 * calls then act only if that view contains the bubble text id. makeIcon sets the text and calls
 * createBitmap, which measures, lays out and draws the container, rotated by quarter turns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public class MarkerBubbleGenerator {

    public final Context context;
    public BubbleDrawable bubble;
    public ViewGroup container;
    public RotationLayout rotationLayout;
    public TextView textView;
    public View contentView;
    /**
     * Quarter-turn count read by createBitmap: 1 is 90°, 2 is 180° and 3 is 270°, and any other
     * value draws unrotated.
     */
    public int rotation;

    public float anchorU = 0.5F;
    public float anchorV = 1.0F;

    public MarkerBubbleGenerator(Context context) {
        this.context = context;
        bubble = new BubbleDrawable(context);
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_bubble, null);
        // The layout's first child must be a RotationLayout, or this cast throws
        // ClassCastException.
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = rotationLayout.findViewById(R.id.marker_bubble_text);
        contentView = textView;
        // Runs last because setStyle needs both bubble and textView to be set already.
        setStyle(1);
    }

    /**
     * Styles 3 to 7, which are the ones with their own background colour, get the light text
     * appearance, and all others get the dark one.
     */
    public static int textStyleFor(int style) {
        return (style == 3 || style == 4 || style == 5 || style == 6 || style == 7) ? R.style.MarkerBubble_TextAppearance_Light : R.style.MarkerBubble_TextAppearance_Dark;
    }

    public Bitmap createBitmap() {
        // Measuring with UNSPECIFIED lets the container take its natural size, so the bitmap fits
        // the current text and padding exactly.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(spec, spec);

        int magWidth = container.getMeasuredWidth();
        int magHeight = container.getMeasuredHeight();
        container.layout(0, 0, magWidth, magHeight);
        int finalWidth = magWidth;
        int finalHeight = magHeight;
        // Quarter turns swap the bitmap's width and height
        if (rotation == 1 || rotation == 3) {
            finalHeight = container.getMeasuredWidth();
            finalWidth = container.getMeasuredHeight();
        }

        // A transparent bitmap whose size is the measured size, or the swapped size for quarter
        // turns.
        Bitmap bitmap = Bitmap.createBitmap(finalWidth, finalHeight,
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);

        // For example, a 100×40 container with rotation 1 gets a 40×100 bitmap; translate(40,0)
        // and then rotate(90) map view point (x,y) to (40−y,x), so corner (100,40) lands at
        // (0,100) inside the bitmap.
        switch (rotation) {
            case 1:
                canvas.translate(finalWidth, 0);
                canvas.rotate(90);
                break;
            case 2:
                canvas.rotate(180, finalWidth / 2, finalHeight / 2);
                break;
            case 3:
                canvas.translate(0, finalHeight);
                canvas.rotate(270);
                break;
        }

        container.draw(canvas);
        return bitmap;
    }

    public Bitmap makeIcon(CharSequence content) {
        TextView textView = this.textView;
        // textView is null after setContent with a view lacking R.id.marker_bubble_text; the text is then ignored
        // and only the bitmap is drawn.
        if (textView != null) {
            textView.setText(content);
        }
        // The text is set before measuring, so the bitmap is sized for this text.
        return createBitmap();
    }

    public void setBubbleBackground(Drawable bubble) {
        container.setBackgroundDrawable(bubble);
        // Copying the drawable's own padding onto the container keeps the content inside the
        // bubble's body; a null drawable removes both the background and the padding.
        if (bubble != null) {
            Rect rect = new Rect();
            bubble.getPadding(rect);
            container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    public void setBubbleColor(int color) {
        // The same BubbleDrawable instance is recoloured each time, not replaced.
        bubble.a(color);
        setBubbleBackground(bubble);
    }

    public void setContent(View contentView) {
        rotationLayout.removeAllViews();
        rotationLayout.addView(contentView);
        this.contentView = contentView;
        View tvName = rotationLayout.findViewById(R.id.marker_bubble_text);
        // A null textView makes makeIcon and the text-appearance calls skip the text without
        // failing.
        this.textView = tvName instanceof TextView ? (TextView) tvName : null;
    }

    /**
     * Styles 3 to 7 each get their own ARGB colour, and every other style, including the default
     * 1, falls back to -1.
     */
    public static int backgroundColorFor(int style) {
        switch (style) {
            case 3:
                return -3407872;
            case 4:
                return -16737844;
            case 5:
                return -10053376;
            case 6:
                return -6736948;
            case 7:
                return -30720;
            default:
                return -1;
        }
    }

    public void setStyle(int style) {
        setBubbleColor(backgroundColorFor(style));
        applyTextAppearance(context, textStyleFor(style));
    }

    public void applyTextAppearance(Context context, int resId) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }

    public void setTextStyle(int resId){
        applyTextAppearance(context, resId);
    }

}
