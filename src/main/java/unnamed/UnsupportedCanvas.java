package unnamed;

/**
 * Canvas whose own drawing and state methods all throw UnsupportedOperationException. Only the two
 * drawBitmap overloads forward to CanvasOperationsDefaults, and whether they succeed depends on
 * what those defaults call back into.
 */
public final class UnsupportedCanvas implements CanvasOperations {
    @Override
    public void clipRect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawBitmap(Rect2 rect2, int i) {
        // Forwards to the shared default with this canvas as the target, so any call it makes back
        // here throws.
        CanvasOperationsDefaults.drawBitmap(this, rect2, i);
    }

    @Override
    public void drawBitmap(Rect2 rect2, PaintDelegate paintDelegate) {
        CanvasOperationsDefaults.drawBitmap(this, rect2, paintDelegate);
    }

    @Override
    public void drawCircle(long j, float f, PaintDelegate zVar) {
        // Null arguments are checked before the unsupported error, so a null paint, path, image,
        // bounds or matrix fails with the parameter error instead.
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void fillPath(LayoutDirection2 layoutDirection2, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(layoutDirection2, "path");
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void lineTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void moveTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setStrokeWidth(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void transform(float[] fArr) {
        NullChecks.checkParameterNotNull(fArr, "matrix");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(LayoutDirection2 layoutDirection2, int i) {
        NullChecks.checkParameterNotNull(layoutDirection2, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageAt(Image2 image2, long j, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(image2, "image");
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageOffset(Rect2 rect2, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(rect2, "bounds");
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(Image2 image2, long j, long j2, long j3, long j4, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(image2, "image");
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long j, long j2, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float f, float f2, float f3, float f4, PaintDelegate zVar) {
        NullChecks.checkParameterNotNull(zVar, "paint");
        throw new UnsupportedOperationException();
    }
}
