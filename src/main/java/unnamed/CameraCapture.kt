/*
 * Takes one camera2 photo for a screen. openCamera picks the lens for facing, sizes the JPEG
 * reader and the preview, opens the device on a background thread and posts a PreviewCommand.
 * lockFocus starts autofocus, and captureCallback passes each result to process, which fires the
 * still capture once focus settles. The reader's listener then saves the image to outputPath and
 * posts the outcome. The state field keeps these callbacks in order, and closeCamera, also run by
 * onCleared, releases everything.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.CameraFragmentFactory.CameraSide
import unnamed.CameraFragmentFactory.PassportPageType

/**
 * The camera screen's camera (camera2): opens the camera of the side asked for, hands the screen
 * the device and the picture reader to start the preview on, locks the focus and takes a still
 * picture on the capture button, and writes the picture to the output path.
 */
class CameraCapture(private val interactor: CaptureInteractor) : ViewModelBase() {

    /** The passport page the frame is drawn for; null draws no frame. */
    var lensFacingType: PassportPageType? = null
    /**
     * The image listener reads this path when a picture arrives, not when openCamera runs.
     */
    var outputPath: String = ""
    var facing: CameraSide = CameraSide.NOT_FRONT

    /**
     * This class never assigns these three. While previewRequestBuilder is null, lockFocus and
     * unlockFocus return at once, and while captureSession is null their capture calls are
     * skipped.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    var previewRequest: CaptureRequest? = null
    var captureSession: CameraCaptureSession? = null

    /**
     * Written only with postValue, because the camera and reader callbacks run on the background
     * thread rather than the main one.
     */
    private val _resultLiveData = MutableLiveData<CameraState>()
    val resultLiveData: LiveData<CameraState> get() = _resultLiveData

    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var state = STATE_PREVIEW

    val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            process(partialResult)
        }

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            process(result)
        }
    }

    /**
     * Opens the camera of [facing]; the picture is the largest JPEG size the camera gives, the
     * preview the largest size no larger than the display.
     */
    fun openCamera(cameraManager: CameraManager, width: Int, height: Int, displaySize: Point, rotation: Int) {
        startBackgroundThread()
        try {
            // If no camera has the wanted lens, the first camera listed is used. With no cameras
            // at all, cameraId is null and only CameraErrorState is posted.
            val lensFacing = if (facing == CameraSide.FRONT) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            val cameraId = cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
            } ?: cameraManager.cameraIdList.firstOrNull()
            if (cameraId == null) {
                _resultLiveData.postValue(CameraErrorState)
                return
            }
            val map = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // Picks the largest JPEG size by area, with the product computed as Long. For example,
            // 4000x3000 (12,000,000) beats 1920x1080 (2,073,600). Without a stream map it uses the
            // larger of the view and display sizes on each side, with a floor of 1 so neither side
            // is zero.
            val pictureSize = map?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height }
                ?: Size(maxOf(width, displaySize.x, 1), maxOf(height, displaySize.y, 1))
            // Both sides are bounded by the display's longer side. On a 1080x2340 display the
            // bound is 2340, so 1920x1080 passes, 3840x2160 does not, and the largest passing size
            // wins; if none passes, the view's own width and height are used.
            val previewSize = map?.getOutputSizes(android.graphics.SurfaceTexture::class.java)
                ?.filter { it.width <= maxOf(displaySize.x, displaySize.y) && it.height <= maxOf(displaySize.x, displaySize.y) }
                ?.maxByOrNull { it.width.toLong() * it.height }
                ?: Size(width, height)
            val reader = ImageReader.newInstance(pictureSize.width, pictureSize.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener({ reader ->
                    val image = reader.acquireNextImage()
                    if (image != null && interactor.saveImage(image, outputPath)) {
                        _resultLiveData.postValue(PhotoCapturedState)
                    } else {
                        _resultLiveData.postValue(CameraErrorState)
                    }
                }, backgroundHandler)
            }
            imageReader = reader
            cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    state = STATE_PREVIEW
                    // Resets to STATE_PREVIEW on each open, so a lock left pending from an earlier
                    // device cannot trigger a capture.
                    _resultLiveData.postValue(PreviewCommand(previewSize, camera, reader, backgroundHandler))
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    _resultLiveData.postValue(CameraErrorState)
                }
            }, backgroundHandler)
        } catch (e: SecurityException) {
            _resultLiveData.postValue(MessageCommand)
        } catch (e: CameraAccessException) {
            _resultLiveData.postValue(CameraErrorState)
        }
    }

    /** The capture button: the focus is locked, then the picture is taken. */
    fun lockFocus() {
        val builder = previewRequestBuilder ?: return
        try {
            // The trigger is set on the shared builder, so it stays in every request built from it
            // until unlockFocus replaces it with CANCEL.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            state = STATE_WAITING_LOCK
            captureSession?.capture(builder.build(), captureCallback, backgroundHandler)
        } catch (e: Exception) {
            _resultLiveData.postValue(CameraErrorState)
        }
    }

    /** Retake: the focus is released and the preview runs again. */
    fun unlockFocus() {
        val builder = previewRequestBuilder ?: return
        try {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            captureSession?.capture(builder.build(), captureCallback, backgroundHandler)
            state = STATE_PREVIEW
            // captureStillPicture stopped the repeating request, so it restarts here with
            // previewRequest; if previewRequest is null, the preview stays stopped.
            previewRequest?.let { captureSession?.setRepeatingRequest(it, captureCallback, backgroundHandler) }
        } catch (e: Exception) {
            _resultLiveData.postValue(CameraErrorState)
        }
    }

    fun closeCamera() {
        // Releases in order the session, the device, the reader and then the thread. quitSafely
        // lets messages already queued run first, and clearing the thread lets the next openCamera
        // start a new one.
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    override fun onCleared() {
        closeCamera()
        super.onCleared()
    }

    private fun startBackgroundThread() {
        if (backgroundThread == null) {
            backgroundThread = HandlerThread("CameraBackground").also {
                it.start()
                backgroundHandler = Handler(it.looper)
            }
        }
    }

    private fun process(result: CaptureResult) {
        if (state != STATE_WAITING_LOCK) return
        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
        // With no AF state in the result, or with either locked state whether or not focus was
        // reached, the picture is taken without waiting further.
        if (afState == null || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
            afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
            captureStillPicture()
        }
    }

    private fun captureStillPicture() {
        val device = cameraDevice ?: return
        val reader = imageReader ?: return
        // Set before the request, so later results of the lock capture return early in process and
        // only one still is requested.
        state = STATE_PICTURE_TAKEN
        try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            // Stops preview frames before the still. The image comes through the reader's
            // listener, so this capture is given no callback.
            captureSession?.stopRepeating()
            captureSession?.capture(builder.build(), null, backgroundHandler)
        } catch (e: Exception) {
            _resultLiveData.postValue(CameraErrorState)
        }
    }

    private companion object {
        const val STATE_PREVIEW = 0
        const val STATE_WAITING_LOCK = 1
        const val STATE_PICTURE_TAKEN = 2
    }
}
