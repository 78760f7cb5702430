/*
 * Shows HistoryFragment and hands it the launching intent's extras, including the push bundle
 * string when one was given. createIntent builds that intent, and start launches it directly.
 */
package com.evtevex.rider.businesslayer.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import unnamed.HistoryFragment

/**
 * This activity handle deeplink push notifications
 */
class DeeplinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so the fragment is not opened a second time.
        savedInstanceState ?: openFragment(HistoryFragment().withArguments(intent.extras), "HistoryFragment", false)
    }

    override fun setupContentView() {
        setContentView(R.layout.layout_content)
    }

    companion object {
        fun createIntent(context: Context, pushBundle: String?): Intent {
            val intent = Intent(context, DeeplinkActivity::class.java)
            // A null push bundle leaves the key out entirely, so the fragment then finds no push
            // bundle extra.
            if (pushBundle != null) {
                intent.putExtra("com.evtevex.riderpush_bundle", pushBundle)
            }
            return intent
        }

        fun start(context: Context, pushBundle: String?) {
            val intent = Intent(context, DeeplinkActivity::class.java)
            if (pushBundle != null) {
                intent.putExtra("com.evtevex.riderpush_bundle", pushBundle)
            }
            context.startActivity(intent)
        }
    }
}
