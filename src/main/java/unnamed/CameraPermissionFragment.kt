package unnamed

/**
 * The base of the screens that ask for the camera: a view-model fragment on its layout.
 */
abstract class CameraPermissionFragment<VM : ViewModelBase>(layout: Int) : BaseFragment2<VM>(layout)
