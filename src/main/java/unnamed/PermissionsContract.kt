/*
 * Activity result contract that requests several runtime permissions through the androidx
 * request-permissions action. getSynchronousResult answers without launching when it can,
 * createIntent builds the request otherwise, and parseResult reads the answer back from the result
 * intent.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

/**
 * Requests several permissions at once and maps each of them to whether it was granted.
 *
 * The result is returned synchronously, without a request, when the input is empty
 * or all permissions are already granted.
 */
class PermissionsContract : ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun getSynchronousResult(context: Context, input: Array<String>):
            SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val granted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // If even one permission is missing, returning null makes the launcher send the intent
        // from createIntent for the whole array, including permissions already granted.
        if (!granted) return null
        val map = mutableMapOf<String, Boolean>()
        for (permission in input) map[permission] = true
        return SynchronousResult(map)
    }

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return createIntent(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()
        val result = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        // Pairs names and results by position; zip stops at the shorter array and a repeated name
        // keeps its last result. For example, [CAMERA, RECORD_AUDIO] with [PERMISSION_GRANTED,
        // PERMISSION_DENIED] gives {CAMERA=true, RECORD_AUDIO=false}.
        return permissions.zip(result).toMap()
    }

    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        /**
         * The androidx activity result registry recognizes this action and extra key, so it asks
         * the system for the permissions instead of starting an activity.
         */
        fun createIntent(input: Array<String>): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, input)
    }
}
