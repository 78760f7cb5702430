package unnamed;

import android.util.AttributeSet;
import android.view.View;

/**
 * The layout's background shape: a layout with a background is clipped to its outline, so a
 * rounded background also rounds what the layout draws.
 */
public final class BackgroundExtender implements ViewExtender {
    @Override
    public void init(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        view.setClipToOutline(view.getBackground() != null);
    }
}
