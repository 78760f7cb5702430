/*
 * Declares drawing operations that take Compose Path and ImageBitmap arguments plus a
 * PaintDelegate. They cover path building, shape, line and image drawing, clipping, matrix
 * transforms and save, restore and reset of canvas state.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public interface CanvasOperations
{
    void drawPath( Path path, int mode );

    void setStrokeWidth( float width );

    /**
     * Start and end are each passed as a single long value, not as separate x and y floats.
     */
    void drawLine( long start, long end, PaintDelegate paint );

    void drawImageRect( ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintDelegate paint );

    /**
     * The matrix is a raw float array; its length and layout are left to implementations.
     */
    void transform( float[] matrix );

    void drawOval( float left, float top, float right, float bottom, PaintDelegate paint );

    void drawRoundRect( float left, float top, float right, float bottom, float radiusX, float radiusY, PaintDelegate paint );

    void save();

    void reset();

    void drawBitmap( Rect2 rect, PaintDelegate paint );

    void fillPath( Path path, PaintDelegate paint );

    void drawImage( Rect2 rect, int mode );

    void lineTo( float x, float y );

    void moveTo( float x, float y );

    void drawImageAt( ImageBitmap image, long topLeft, PaintDelegate paint );

    void drawCircle( long center, float radius, PaintDelegate paint );

    void clipRect();
    void drawImageOffset( Rect2 rect, PaintDelegate paint );
    void drawRect( float left, float top, float right, float bottom, int mode );
    void restore();
}
