/*
 * Implements CanvasOperations with no backing surface or state. Non-null object parameters pass
 * through Kotlin's Intrinsics checks before the throw. So a null path, paint, image, bounds or
 * matrix fails with Kotlin's null-parameter exception instead of UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

/**
 * Canvas whose own drawing and state methods all throw UnsupportedOperationException. Only the two
 * rectangle forms (drawImage, drawBitmap) forward to CanvasOperationsDefaults, and whether they
 * succeed depends on what those defaults call back into.
 */
public final class UnsupportedCanvas implements CanvasOperations {
    @Override
    public void clipRect() {
        // Takes no arguments, so it throws on every call.
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(Rect2 rect2, int i) {
        // Hands this canvas to the shared default so the default can call back into its other
        // methods; any such call on this class throws.
        CanvasOperationsDefaults.drawImage(this, rect2, i);
    }

    @Override
    public void drawBitmap(Rect2 rect2, PaintDelegate paintDelegate) {
        // Same delegation as drawImage; this method makes no null check of its own.
        CanvasOperationsDefaults.drawBitmap(this, rect2, paintDelegate);
    }

    @Override
    public void drawCircle(long j, float f, PaintDelegate zVar) {
        // The paint check runs first, so a null paint raises Kotlin's null-parameter exception
        // rather than UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRect(float f, float f2, float f3, float f4, int i) {
        // Takes only primitive arguments, so nothing is checked and every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintDelegate zVar) {
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void fillPath(Path layoutDirection2, PaintDelegate zVar) {
        // path is checked before paint, so when both are null the error names path.
        Intrinsics.checkNotNullParameter(layoutDirection2, "path");
        Intrinsics.checkNotNullParameter(zVar, "paint");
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
        // A null matrix fails the parameter check before reaching the throw.
        Intrinsics.checkNotNullParameter(fArr, "matrix");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPath(Path layoutDirection2, int i) {
        Intrinsics.checkNotNullParameter(layoutDirection2, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageAt(ImageBitmap image2, long j, PaintDelegate zVar) {
        // image is checked before paint, so when both are null the error names image.
        Intrinsics.checkNotNullParameter(image2, "image");
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageOffset(Rect2 rect2, PaintDelegate zVar) {
        // bounds is checked before paint.
        Intrinsics.checkNotNullParameter(rect2, "bounds");
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(ImageBitmap image2, long j, long j2, long j3, long j4, PaintDelegate zVar) {
        // image is checked before paint; the four long arguments need no check.
        Intrinsics.checkNotNullParameter(image2, "image");
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long j, long j2, PaintDelegate zVar) {
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float f, float f2, float f3, float f4, PaintDelegate zVar) {
        Intrinsics.checkNotNullParameter(zVar, "paint");
        throw new UnsupportedOperationException();
    }
}
