/*
 * Shows the login screen for the screen type named in the intent and closes itself for any other
 * type, repeating that choice on each new intent. Between onStart and onStop it stays registered
 * with BusPresenter and shows any pending dialog.
 */
package com.evtevex.rider.businesslayer.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import unnamed.BusPresenter
import unnamed.LoginFragment
import unnamed.ScreenType

open class LoginActivity : BaseActivity() {

    private fun openScreenFromIntent() {
        val extraScreen = intent.getStringExtra("com.evtevex.riderextra_screen")
        when (ScreenType.fromString(extraScreen)) {
            // Only none and log_in lead to LoginFragment, which receives all intent extras as
            // arguments; every other type finishes the activity.
            ScreenType.none, ScreenType.log_in -> openFragment(LoginFragment().withArguments(intent.extras), "LoginFragment", false)

            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState ?: openScreenFromIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openScreenFromIntent()
    }

    override fun onStart() {
        super.onStart()
        showPendingDialog()
        resolvePresenter(BusPresenter::class.java).register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, the reverse of onStart, which registers after super.
        resolvePresenter(BusPresenter::class.java).unregister(this)
        super.onStop()
    }

    companion object {

        fun createIntent(context: Context, screen: ScreenType): Intent {
            return Intent(context, LoginActivity::class.java)
                    .putExtra("com.evtevex.riderextra_screen", screen.name)
        }
    }
}
