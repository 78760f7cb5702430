package unnamed;

/**
 * CanvasOperations' rectangle forms, as Compose's Canvas defaults them: the rectangle's four edges
 * handed to the canvas's own four-edge member with the same last argument.
 */
public final class CanvasOperationsDefaults {
    private CanvasOperationsDefaults() {
    }

    public static void drawImage(CanvasOperations canvas, Rect2 rect, int mode) {
        canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), mode);
    }

    public static void drawBitmap(CanvasOperations canvas, Rect2 rect, PaintDelegate paint) {
        canvas.drawOval(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), paint);
    }
}
