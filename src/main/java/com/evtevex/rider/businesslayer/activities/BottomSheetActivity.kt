/*
 * Hosts bottom-sheet screens chosen by a screen name in the launching intent. The screen opens on
 * first creation and again on each new intent, and its fragment receives all of the intent's
 * extras as arguments. createIntent writes the vehicle-type list and turns off the opening
 * animation, and finish turns off the closing one.
 */
package com.evtevex.rider.businesslayer.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.datalayer.objects.VehicleType
import unnamed.ChooseVehicleTypeFragment

open class BottomSheetActivity : BaseActivity() {

    private fun openScreenFromIntent() {
        val extraScreen = intent.getStringExtra("com.evtevex.riderextra_screen").orEmpty()
        // The extra must be the exact name of a BottomSheetScreen constant, as createIntent writes
        // it, because valueOf throws on any other string.
        when (BottomSheetScreen.valueOf(extraScreen)) {
            BottomSheetScreen.CHOOSE_VEHICLE_TYPE -> {
                openFragment(ChooseVehicleTypeFragment().withArguments(intent.extras), "ChooseVehicleTypeFragment", false)
            }
        }
    }

    //no transition on closing
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Runs only when there is no saved state, so a recreated activity does not open the screen
        // a second time.
        savedInstanceState ?: openScreenFromIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that openScreenFromIntent reads the new intent's extras rather
        // than the old ones.
        setIntent(intent)
        openScreenFromIntent()
    }

    override fun setupContentView() {
        setContentView(R.layout.layout_content)
    }

    companion object {

        fun createIntent(context: Context, model: ArrayList<VehicleType>): Intent {
            return Intent(context, BottomSheetActivity::class.java)
                    .putExtra("com.evtevex.riderextra_screen", BottomSheetScreen.CHOOSE_VEHICLE_TYPE.name)
                    .putExtra("model", model)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    enum class BottomSheetScreen {
        CHOOSE_VEHICLE_TYPE
    }
}
