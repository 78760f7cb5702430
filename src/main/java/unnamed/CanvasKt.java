/*
 * Helpers that give an Android Canvas which draws into a bitmap image through RecordingPicture,
 * plus one Canvas instance shared by all callers.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasKt {
    public static final Canvas sharedCanvas = new Canvas();

    public static final CanvasOperations fromBitmap(BitmapImage image) {
        Intrinsics.checkNotNullParameter(image, "image");
        RecordingPicture recordingPicture = new RecordingPicture();
        recordingPicture.setInternalCanvas(new Canvas(ImageConverter.toBitmap(image)));
        return recordingPicture;
    }

    public static final Canvas getCanvas(CanvasOperations canvasOperations) {
        Intrinsics.checkNotNullParameter(canvasOperations, "<this>");
        // The cast expects a RecordingPicture such as the one fromBitmap returns, and any other
        // implementation throws ClassCastException.
        return ((RecordingPicture) canvasOperations).getInternalCanvas();
    }

    public static final Canvas getSharedCanvas() {
        return sharedCanvas;
    }
}
