package unnamed

import android.hardware.camera2.CameraDevice
import android.media.ImageReader
import android.os.Handler
import android.util.Size

/** What the camera screen's camera reports to it. */
sealed class CameraState

/** The camera is open: the screen starts the preview on it, with the picture reader. */
class PreviewCommand(
    val previewSize: Size?,
    val cameraDevice: CameraDevice,
    val imageReader: ImageReader?,
    val handler: Handler?
) : CameraState()

object CameraErrorState : CameraState()

/** The camera may not be used (its permission is not granted). */
object MessageCommand : CameraState()

/** The picture is taken and written to the output path. */
object PhotoCapturedState : CameraState()
