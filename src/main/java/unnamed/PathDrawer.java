package unnamed;

import androidx.compose.ui.graphics.Path;

public interface PathDrawer {
    void drawArc(float x, float y, long pivot);

    void drawBrush(Path path, int mode);

    void drawRect(float left, float top, float right, float bottom, int mode);

    void drawRoundRect(float left, float top, float right, float bottom);

    void moveTo(float x, float y);

    void setAlpha(float value, long pivot);

    void setTransform(float[] matrix);
}
