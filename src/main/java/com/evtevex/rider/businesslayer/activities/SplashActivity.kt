/*
 * Routes the app launch on every onStart and then always finishes. When it is not the task root it
 * goes to the dashboard, unless this is a launcher MAIN intent; otherwise it goes to the main
 * screen if the user is logged in, or to login. A location-permission flow calls init again once
 * the permission is granted; otherwise it repeats the request or shows a blocking dialog.
 */
package com.evtevex.rider.businesslayer.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import unnamed.AuthorisationManager
import unnamed.MainScreenEntryPoint
import unnamed.PermissionUtil
import unnamed.PhoneIntents
import unnamed.ScreenType
import unnamed.getDependency

class SplashActivity : BaseActivity() {

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so returning to this activity routes again.
        init()
    }

    private fun init() {
        // Dismisses any permission dialog left from an earlier attempt before routing away.
        dialog?.dismiss()

        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            // A launcher MAIN intent reaching an instance that is not the task root only logs, and
            // the activity then finishes without starting anything.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                Log.w("Splash Screen", "Main Activity is not the root.  Finishing Main Activity instead of launching.")
            } else {
                val mainActivityIntent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TOP closes activities above an existing DashboardActivity instance in the
                // task instead of stacking another one on top.
                mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(mainActivityIntent)
            }
        } else if (getViewModel(AuthorisationManager::class.java).isLoggedIn()) {
            startActivity(getDependency<MainScreenEntryPoint>().mainScreenIntent(this))
        } else {
            //show log_in
            startActivity(LoginActivity.createIntent(this, ScreenType.log_in))
        }

        // Reached from every branch, so this activity never stays on screen after routing.
        finish()
    }

    private fun requestLocationPermission() {
        val permissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionUtil().requestPermissions(this, object : PermissionUtil.MultiPermissionListener {
            override fun onPermissionsDenied(permissions: List<String>) {
                // Denied permissions go to the system request with code 10010, which
                // onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(this@SplashActivity, permissions.toTypedArray(), 10010)
            }

            override fun onAllGranted() {
                init()
            }

            override fun onPermissionsRationale(permissions: List<String>) {
                showPermissionDialog()
            }
        }, *permissions.toTypedArray())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array, such as one from an interrupted request, is ignored.
        if (grantResults.isEmpty()) return

        if (requestCode == 10010) {
            // This is the first non-granted result, or null when every entry is
            // PERMISSION_GRANTED; for example, [GRANTED, DENIED] gives DENIED and the permission
            // is requested again.
            val result: Int? = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }

            if (result == null) {
                //all good
                init()
            } else {
                //some permission is denied
                requestLocationPermission()
            }

            return
        }
    }

    private fun openMainScreen() {
        // Starts the intent from PhoneIntents.appDetailsIntent and does nothing when it returns
        // null.
        val intent = PhoneIntents.appDetailsIntent(this)
        intent?.let {
            startActivity(it)
        }
    }

    // show dialog to open main screen
    private fun showPermissionDialog() {
        // Prevents a second dialog from stacking while one is showing.
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // The dialog is not cancelable, so only its button closes it. The reference is kept so
        // that init can dismiss it later.
        dialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.turn_location_permission_to_continue)
                .setPositiveButton(R.string.turn_permission_to_continue_confirm) { _, _ ->
                    dialog?.dismiss()
                    openMainScreen()
                }
                .create()

        dialog?.show()
    }
}
