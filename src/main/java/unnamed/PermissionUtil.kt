/*
 * Checks runtime permissions and reports the result through listener callbacks; it never launches
 * the system request itself. A per-permission counter in the "PermissionUtil" shared preferences
 * records how often a not-granted permission was checked. A count of zero (the first check) and
 * shouldShowRequestPermissionRationale together choose the callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Reports permission states to listeners, counting earlier checks of each permission in shared preferences.
 */
class PermissionUtil {
    interface PermissionListener {
        /**
         * permissionChecks is the stored count from before the current check.
         */
        fun onPermissionRationale(permissionChecks: Int)
        fun onPermissionGranted()
        fun onPermissionDenied(permissionChecks: Int)
        fun onPermissionFallback()
    }

    interface MultiPermissionListener {
        fun onAllGranted()
        fun onPermissionsRationale(permissions: List<String>)
        fun onPermissionsDenied(permissions: List<String>)
    }

    companion object


    /**
     * For example, on the first check of a not-granted permission the count is 0, so this calls
     * onPermissionFallback and stores 1. On the next check from an Activity, this calls
     * onPermissionRationale(1) or onPermissionDenied(1). A granted permission calls
     * onPermissionGranted and leaves the count unchanged.
     */
    fun requestPermission(context: Context, permission: String, listener: PermissionListener) {

        if (isPermissionDenied(context, permission)) {
            val sharedPreferences = context.getSharedPreferences("PermissionUtil", Context.MODE_PRIVATE)
            val permissionChecks = sharedPreferences.getInt(permission, 0)

            if (permissionChecks != 0) {
                if (context is Activity) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                        listener.onPermissionRationale(permissionChecks)
                    } else {
                        listener.onPermissionDenied(permissionChecks)
                    }
                } else {
                    listener.onPermissionFallback()
                }
            } else {
                listener.onPermissionFallback()
            }
            // The counter grows on every check of a not-granted permission, whichever callback
            // ran, and nothing here resets it.
            sharedPreferences.edit().putInt(permission, permissionChecks + 1).apply()

        } else {
            listener.onPermissionGranted()
        }
    }

    /**
     * Exactly one callback fires. If all are granted, this calls onAllGranted. Otherwise, if the
     * rationale list has any entry, only that list is reported; if not, the denied list is.
     */
    fun requestPermissions(context: Context, listener: MultiPermissionListener, vararg permissions: String) {
        val notGranted = getNotGrantedPermissions(context, *permissions)

        if (notGranted.isNotEmpty()) {
            val sharedPreferences: SharedPreferences = context
                .getSharedPreferences("PermissionUtil", Context.MODE_PRIVATE)
            val rationale = ArrayList<String>(notGranted.size)
            val denied = ArrayList<String>(notGranted.size)
            // With a non-Activity context, every not-granted permission is reported as denied and
            // no counter is incremented.
            if (context is Activity) {
                for (permission in notGranted) {
                    val permissionChecks = sharedPreferences.getInt(permission, 0)
                    if (permissionChecks != 0) {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                            denied.add(permission)
                        } else {

                            rationale.add(permission)
                        }
                    } else {
                        // A permission checked for the first time (count 0) always lands in the
                        // denied list.
                        denied.add(permission)
                    }
                    sharedPreferences.edit().putInt(permission, permissionChecks + 1).apply()
                }
                if (rationale.isEmpty()) {
                    listener.onPermissionsDenied(denied)
                } else {
                    listener.onPermissionsRationale(rationale)
                }
            } else {
                listener.onPermissionsDenied(notGranted)
            }
        } else {
            listener.onAllGranted()
        }
    }

    /**
     * Keeps the input order, and a permission repeated in the vararg appears as many times as it
     * was passed.
     */
    fun getNotGrantedPermissions(context: Context, vararg permissions: String): List<String> {
        val notGranted = ArrayList<String>(permissions.size)
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission)
            }

        }
        return notGranted.toList()
    }

    /**
     * True for any result other than PERMISSION_GRANTED.
     */
    fun isPermissionDenied(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }
}
