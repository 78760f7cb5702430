/*
 * Three fixed outcomes of a camera request: denied, granted or cancelled.
 */
package unnamed

sealed class CameraResult {
    object Denied: CameraResult()
    object Granted: CameraResult()
    object Cancelled: CameraResult()
}
