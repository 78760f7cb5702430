/*
 * Runs a camera screen for photographing passport pages. It restores the page type, output path
 * and camera side into the view model, asks for camera permission on resume, and opens the camera
 * once the texture view has a surface. The view model drives the rest through resultLiveData: a
 * preview command builds the capture session, and a captured photo swaps the page overlay for
 * retake and confirm buttons. A transparent SurfaceView above the preview holds the overlay, and
 * the outcome is reported to the target fragment through onActivityResult.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.CameraFragmentFactory.CameraSide
import unnamed.CameraFragmentFactory.PassportPageType

class CameraFragment : BaseFragment2<CameraCapture>(R.layout.fragment_camera){
    private lateinit var binding: CameraBinding

    @Inject
    lateinit var permissionUtil: PermissionUtil

    /**
     * Enum values travel as their names and are parsed back with valueOf in onCreate. A null type
     * stores a null string, which onCreate skips.
     */
    companion object { fun newInstance(pathToSave: String, type: PassportPageType?, cameraType: CameraSide): CameraFragment = CameraFragment().apply { arguments = bundleOf("type" to type?.name, "path_to_save" to pathToSave, "camera_type" to cameraType.name) } }
    override fun onAttachContext(appContext: Context) { CameraComponent.get(appContext).inject(this) }
    /**
     * Back reports RESULT_CANCELED and returns true, so the press is consumed here.
     */
    override fun onBackPressed(): Boolean { deliverResult(isSuccess = false); return true }
    /**
     * Nothing is delivered when there is no target fragment. The data intent is always null, so
     * the caller only learns success or cancel and must look for the photo at the path it
     * supplied.
     */
    private fun deliverResult(isSuccess: Boolean) { targetFragment?.onActivityResult(targetRequestCode, if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED, null) }

    /**
     * Filled when immersive mode is turned on and written back when it is turned off. Restoring
     * before any save would apply zeros.
     */
    @Suppress("DEPRECATION")
    private var savedStatusBarColor: Int = 0
    @Suppress("DEPRECATION")
    private var savedSystemUiVisibility: Int = 0

    /**
     * Turned on from setupToolbar in onViewCreated and off in onDestroyView, so the saved window
     * values cover exactly the view's lifetime.
     */
    private fun setImmersiveMode(visible: Boolean) {
        activity?.let { activity ->
            activity.window?.let { window ->
                @Suppress("DEPRECATION")
                if (visible) { savedStatusBarColor = window.statusBarColor; savedSystemUiVisibility = window.decorView.systemUiVisibility; window.statusBarColor = ContextCompat.getColor(activity, R.color.statusBarColor); window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN } else { window.statusBarColor = savedStatusBarColor; window.decorView.systemUiVisibility = savedSystemUiVisibility }
            }
        }
    }
    /**
     * Saved state wins over arguments; both use the keys written by newInstance and
     * onSaveInstanceState. A missing path becomes an empty string, and a missing camera_type
     * leaves viewModel.facing unchanged. An unknown enum name makes valueOf throw
     * IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let { bundle -> bundle.getString("type")?.let { viewModel.lensFacingType = PassportPageType.valueOf(value = it) }; viewModel.outputPath = bundle.getString("path_to_save").orEmpty(); bundle.getString("camera_type")?.let { viewModel.facing = CameraSide.valueOf(value = it) } }
    }
    override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState); outState.putString("type", viewModel.lensFacingType?.name); outState.putString("path_to_save", viewModel.outputPath); outState.putString("camera_type", viewModel.facing.name) }
    override fun onDestroyView() { super.onDestroyView(); setImmersiveMode(false) }
    /**
     * The camera is released on every pause, and onResume opens it again.
     */
    override fun onPause() { viewModel.closeCamera(); super.onPause() }
    override fun onResume() {
        super.onResume()
        // Each new overlay surface gets the page overlay and the capture button via
        // setOverlayVisible(false).
        binding.surface.setOnSurfaceCreatedListener { setOverlayVisible(visible = false) }
        // If the texture is already available, for example when resuming with the view intact, the
        // camera opens at once. Otherwise opening waits for onSurfaceTextureAvailable.
        requestPermissionsWithRationale(permissionUtil, arrayOf(Manifest.permission.CAMERA)) { if (binding.textureView.isAvailable) { openCamera() } else { binding.textureView.surfaceTextureListener = surfaceTextureListener } }
    }
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) { openCamera() }
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
        // Returning false means the TextureView does not release the SurfaceTexture on
        // destruction.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    }
    private fun openCamera() {
        // Returns silently when the fragment has no context.
        val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager? ?: return
        val textureView = binding.textureView
        val point = Point()
        var rotation = 0
        // Display size and rotation go to the view model with the texture view's size. Without an
        // activity they stay at (0,0) and 0.
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.let { display -> display.getSize(point); rotation = display.rotation }
        viewModel.openCamera(cameraManager, textureView.width, textureView.height, point, rotation)
    }
    private fun createSession(size: Size?, cameraDevice: CameraDevice, imageReader: ImageReader?, handler: Handler?) {
        try {
            // The preview buffer takes the size chosen by the view model; a null size yields 0 by
            // 0. Any exception here or below shows the camera error message.
            val surface = Surface(binding.textureView.surfaceTexture?.apply { setDefaultBufferSize(size?.width ?: 0, size?.height ?: 0) })
            viewModel.previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            // The image reader surface must be listed when the session is created, or still
            // captures could not target it.
            val surfaces = listOfNotNull(surface, imageReader?.surface)
            // Once configured, the session is stored, continuous-picture autofocus is set, and the
            // built request repeats with the view model's captureCallback. Passing a null handler
            // makes the state callbacks run on the calling thread's looper.
            cameraDevice.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() { override fun onConfigured(session: CameraCaptureSession) { viewModel.captureSession = session; try { with(viewModel) { previewRequestBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE); previewRequest = previewRequestBuilder?.build(); previewRequest?.also { request -> captureSession?.setRepeatingRequest(request, captureCallback, handler) } } } catch (e: Exception) { showCameraError() } }; override fun onConfigureFailed(session: CameraCaptureSession) = Unit }, null)
        } catch (e: Exception) { showCameraError() }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CameraBinding.bind(view)
        setupToolbar()
        // Consumes every touch so none reach views behind this fragment.
        binding.root.setOnTouchListener { _, _ -> true }
        // The overlay surface sits above the texture view, and a transparent pixel format lets the
        // preview show through everywhere except the stroked shapes.
        binding.surface.setZOrderOnTop(true)
        binding.surface.holder.setFormat(PixelFormat.TRANSPARENT)
        // Capture starts by locking focus; the result comes back later as PhotoCapturedState.
        binding.captureButton.setOnClickListener { viewModel.lockFocus() }
        // Retake unlocks focus, then redraws the overlay and brings back the capture button.
        binding.retakeButton.setOnClickListener { with(viewModel) { unlockFocus(); setOverlayVisible(visible = false) } }
        // Confirm reports RESULT_OK before leaving.
        binding.confirmButton.setOnClickListener { deliverResult(isSuccess = true); navigateBack() }
        observeState()
    }
    private fun setupToolbar() {
        // With the fullscreen layout flag, content draws under the status bar. The toolbar's top
        // margin is therefore set to the top system inset.
        binding.toolbar.let { toolbar -> setImmersiveMode(true); toolbar.setNavigationIcon(R.drawable.back); toolbar.setNavigationOnClickListener { deliverResult(isSuccess = false); navigateBack() }; ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets -> view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.systemWindowInsetTop }; insets } }
    }
    /**
     * Session creation is posted to the texture view so it runs on the main thread after pending
     * layout. Every MessageCommand shows the permission-denied text, whatever it carries.
     */
    private fun observeState() { viewModel.resultLiveData.observe(viewLifecycleOwner) { state -> when (state) { is PreviewCommand -> binding.textureView.post { createSession(state.previewSize, state.cameraDevice, state.imageReader, state.handler) }; is CameraErrorState -> showCameraError(); is MessageCommand -> showMessageRes(R.string.camera_permission_denied); is PhotoCapturedState -> setOverlayVisible(visible = true) } } }
    /**
     * true clears the overlay and shows retake and confirm; false redraws the overlay and shows
     * only capture.
     */
    private fun setOverlayVisible(visible: Boolean) { if (visible) clearSurface() else showOverlayForType(); binding.retakeButton.setVisibleAnimated(visible, true); binding.confirmButton.setVisibleAnimated(visible, true); binding.captureButton.setVisibleAnimated(!visible, true) }
    /**
     * lockCanvas returns null when the surface isn't ready, and then nothing is cleared or posted.
     */
    private fun clearSurface() { binding.surface.holder.lockCanvas()?.apply { drawColor(Color.TRANSPARENT) }?.also { binding.surface.holder.unlockCanvasAndPost(it) } }
    /**
     * Without a context the paint keeps its defaults: fill style and default color.
     */
    private fun createBorderPaint(): Paint = Paint().apply { context?.let { context -> color = ContextCompat.getColor(context, R.color.borderColor); strokeWidth = context.dp(value = 4f); style = Paint.Style.STROKE } }
    private fun showAnotherPassportHint() { binding.hintText.setText(R.string.camera_hint_passport); drawOverlay(null) }
    /**
     * A null page type draws nothing and leaves the hint text as it is.
     */
    private fun showOverlayForType() { when (viewModel.lensFacingType) {
        PassportPageType.PASSPORT_MAIN -> drawMainPassportOverlay()
        PassportPageType.PASSPORT_REGISTRATION -> drawRegistrationOverlay()
        PassportPageType.PASSPORT_EARLIER_DOCUMENTS -> drawEarlierDocumentsOverlay()
        PassportPageType.ANOTHER_PASSPORT -> showAnotherPassportHint()
        else -> Unit
    } }
    // Draws the corner markers and, if given, the page-specific frame over the camera preview
    private fun drawOverlay(overlay: ((Rect, Canvas, Paint) -> Unit)?) {
        val surface = binding.surface
        surface.draw {
            // The canvas is unlocked and posted only if it was locked. The page shape is drawn
            // after the corners with the same 4dp stroke paint, in surface-frame pixels.
            val canvas = surface.holder.lockCanvas(); val paint = createBorderPaint(); val frame = surface.holder.surfaceFrame; if (canvas != null) { drawCorners(frame, canvas, paint); overlay?.invoke(frame, canvas, paint); surface.holder.unlockCanvasAndPost(canvas) }
        }
    }
    /**
     * Each corner is inset by margin, with its far ends bumperLength further in. At density 2, the
     * top-left corner point is (left+16, top+16) and its ends are at left+116 and top+116. margin
     * is truncated to whole pixels only for the Point.
     */
    private fun drawCorners(rect: Rect, canvas: Canvas, paint: Paint) { context?.apply { val margin = dp(8f); val bumperWidth = dp(4f); val bumperLength = dp(50f); canvas.let { canvas.drawCorner(Point(rect.left + margin.toInt(), rect.top + margin.toInt()), rect.left + margin + bumperLength, rect.top + margin + bumperLength, bumperWidth, paint); canvas.drawCorner(Point(rect.right - margin.toInt(), rect.top + margin.toInt()), rect.right - margin - bumperLength, rect.top + margin + bumperLength, bumperWidth, paint); canvas.drawCorner(Point(rect.left + margin.toInt(), rect.bottom - margin.toInt()), rect.left + margin + bumperLength, rect.bottom - margin - bumperLength, bumperWidth, paint); canvas.drawCorner(Point(rect.right - margin.toInt(), rect.bottom - margin.toInt()), rect.right - margin - bumperLength, rect.bottom - margin - bumperLength, bumperWidth, paint) } } }
    /**
     * A full-width band 66dp tall, inset 23dp at the sides, whose bottom edge sits 66dp above the
     * frame bottom. At density 3 with bottom 2000, it spans y 1682 to 1802.
     */
    private fun drawEarlierDocumentsOverlay() { binding.hintText.setText(R.string.camera_hint_earlier_documents); drawOverlay { frame, canvas, paint -> context?.apply { val height = dp(66f); val margin = dp(23f); val bottomMargin = dp(40f); canvas.drawRect(RectF(frame.left + margin, frame.bottom - height - bottomMargin, frame.right - margin, frame.bottom - height), paint) } } }
    /**
     * Two boxes near the bottom: one on the left that is 106dp wide and 128dp tall, and a narrow
     * 32dp by 168dp box on the right. At density 2 with a 1000 by 2000 frame, the left box spans x
     * 48 to 260 and y 1596 to 1852. The right box spans x 888 to 952 and y 1568 to 1904.
     */
    private fun drawMainPassportOverlay() { binding.hintText.setText(R.string.camera_hint_passport); drawOverlay { frame, canvas, paint -> context?.apply { val startMargin = dp(24f); val upperStoryMargin = dp(74f); val upperStoryHeight = dp(128f); val upperStoryWidth = dp(106f); val bottomMargin = dp(48f); val bottomHeight = dp(168f); val bottomWidth = dp(32f); canvas.drawRect(RectF(startMargin, frame.bottom - upperStoryMargin - upperStoryHeight, frame.left + startMargin + upperStoryWidth, frame.bottom - upperStoryMargin), paint); canvas.drawRect(RectF(frame.right - startMargin - bottomWidth, frame.bottom - bottomMargin - bottomHeight, frame.right - startMargin, frame.bottom - bottomMargin), paint) } } }
    /**
     * One box 216dp tall, inset 20dp from the sides and bottom. At density 2 with bottom 2000, it
     * spans y 1528 to 1960.
     */
    private fun drawRegistrationOverlay() { binding.hintText.setText(R.string.camera_hint_registration); drawOverlay { frame, canvas, paint -> context?.apply { val margin = dp(20f); val height = dp(216f); canvas.drawRect(RectF(frame.left + margin, frame.bottom - margin - height, frame.right - margin, frame.bottom - margin), paint) } } }
    private fun showCameraError() = showMessageRes(R.string.camera_error)
    /**
     * The view model is scoped to this fragment, so it outlives configuration changes together
     * with the fragment.
     */
    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): CameraCapture = ViewModelProvider(this, viewModelFactory)[CameraCapture::class.java]
    /**
     * Returns an empty rationale when the fragment is detached.
     */
    override fun getRationaleText(permissions: List<String>): String = context?.getString(R.string.camera_permission_rationale).orEmpty()
}
