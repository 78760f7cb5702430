package unnamed

/**
 * A screen that asks the system for permissions and hears which were granted.
 */
interface PermissionRequester {

    fun onPermissionsGranted(permissions: Array<String>)

    fun requestPermissions(permissions: Array<out String>, requestCode: Int)
}
