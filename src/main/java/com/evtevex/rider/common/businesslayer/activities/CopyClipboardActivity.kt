/*
 * Activity with no UI that copies a labelled value to the clipboard, optionally shows a toast, and
 * then closes at once. Callers start it with the intent from createIntent.
 */
package com.evtevex.rider.common.businesslayer.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import unnamed.PhoneIntents
import unnamed.ServiceLocator2
import unnamed.ToastFactory
import unnamed.ToastNotifier
import unnamed.wrapContext

class CopyClipboardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra may be null, since createIntent accepts null label and value.
        PhoneIntents.copyToClipboard(
            baseContext,
            intent.getStringExtra(EXTRA_LABEL),
            intent.getStringExtra(EXTRA_VALUE)
        )

        // The toast text arrives already resolved. createIntent always sets it, but the null check
        // still covers intents built elsewhere.
        intent.getStringExtra(EXTRA_TOAST)?.let {
            ServiceLocator2.get(ToastNotifier::class.java).showToast(this, it)
        }

        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase may be null, and the safe call passes null straight through to super.
        super.attachBaseContext(newBase?.wrapContext())
    }

    companion object {

        private const val EXTRA_LABEL = "extra.label"
        private const val EXTRA_VALUE = "extra.value"
        private const val EXTRA_TOAST = "extra.toast"

        fun createIntent(context: Context, label: String?, value: String?, @StringRes toast: Int): Intent {
            return Intent(context, CopyClipboardActivity::class.java)
                .putExtra(EXTRA_LABEL, label)
                .putExtra(EXTRA_VALUE, value)
                .putExtra(EXTRA_TOAST, context.getString(toast))
        }
    }
}
