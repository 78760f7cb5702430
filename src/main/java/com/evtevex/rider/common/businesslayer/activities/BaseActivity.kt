/*
 * Base activity that gathers shared screen behaviour: night-mode handling when the base context is
 * attached, a security check on every resume, a runtime-permission launcher, fragment swapping and
 * in-app update dialogs. Update dialogs follow one chain: an EventBus UpdateEvent reaches
 * showPendingDialog, which calls showUpdateDialog and then createUpdateDialog. A
 * DialogActionListener sends button and cancel events to onDialogAction, and an accepted update
 * returns through onActivityResult into handleUpdateResult. The currentDialog field is set when a
 * dialog is shown and cleared in onDialogAction. onStop dismisses any dialog still held and
 * reports it as action 3.
 */
package com.evtevex.rider.common.businesslayer.activities

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Process
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthorisationManager
import unnamed.CoroutineDispatchers
import unnamed.ManagerActivity
import unnamed.ModelUpdate
import unnamed.Preferences
import unnamed.ScreenComponent
import unnamed.ServiceLocator2
import unnamed.StateManager
import unnamed.TrackManager
import unnamed.UpdateEvent
import unnamed.UpdateManager
import unnamed.ViewIds
import unnamed.getDependencyFromContext
import unnamed.runOnLifecycle
import unnamed.wrapContext
import com.evtevex.rider.R

/**
 * Open so subclasses can override setupContentView and inherit the update, security and permission
 * handling.
 */
open class BaseActivity : ManagerActivity() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every BaseActivity instance in the process.
         * It is null until the first attachBaseContext, which means the first attach never
         * switches modes, because null is not false.
         */
        private var wasNightMode: Boolean? = null
    }

    private var currentDialog: Dialog? = null
    /**
     * One-shot callback for the permission launcher, replaced by setResultCallback.
     */
    private var resultCallback: (isSuccess: Boolean) -> Unit = {}
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. The String input is the permission name.
     */
    private val resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isSuccess ->
        resultCallback(isSuccess)
        // Reset to a no-op so a later result cannot re-run an earlier caller's callback.
        resultCallback = {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses set their layout with the activity already
        // initialised.
        setupContentView()
    }

    /** Sets the activity's layout, once it is created and before it opens its first screen. */
    open fun setupContentView() {
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.wrapContext())
        // Runs after super.attachBaseContext so that resources and system services are reachable.
        applyNightMode()
    }

    /**
     * Only ever turns night mode on, never off.
     */
    private fun applyNightMode() {
        val preferences = Preferences(applicationContext)
        val isSystemInDarkMode = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isNightMode = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
        // Example: the previous attach recorded false, UiModeManager now reports night, and the
        // configuration still says not night, so changeMode is true. If the configuration already
        // reports night, nothing is changed.
        val changeMode = isNightMode && wasNightMode == false && !isSystemInDarkMode
        wasNightMode = isNightMode
        if (changeMode) {
            // Persists the choice under "is_dark_mode" before applying it app-wide.
            preferences.putBoolean("is_dark_mode", true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The check is handed to runOnLifecycle with this activity as its lifecycle owner.
            runOnLifecycle(this@BaseActivity) { showSecurityAlert() }
        }
    }

    private suspend fun showSecurityAlert() {
        val provider = (getDependencyFromContext(applicationContext, ScreenComponent::class) as ScreenComponent)
        val model = provider.getScreenFlow().getRiderSec()
        // Flags are read on the background dispatcher. The block applies when any of the three
        // state flags is set together with its matching block flag in the model.
        val withCheckBlock = withContext(CoroutineDispatchers.backgroundDispatcher) {
            val stateManager = ServiceLocator2.get(StateManager::class.java)
            (stateManager.isZeroCheck && model.zeroCheckBlock) ||
                (stateManager.isOneCheck && model.oneCheckBlock) ||
                (stateManager.isTwoCheck && model.twoCheckBlock)
        }
        if (withCheckBlock) {
            val viewModel = getViewModel(AuthorisationManager::class.java)
            // Clears the session and broadcasts the auth status before the alert appears.
            viewModel.clearSession()
            viewModel.sendAuthStatusBroadcast()
            AlertDialog.Builder(this).apply {
                // Not cancelable, so the OK button, which calls killApp and ends the process, is
                // the only way out.
                setCancelable(false)
                setMessage(R.string.security_alert_message)
                setPositiveButton(android.R.string.ok, ::killApp)
                create()
                show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Fires whenever a dialog reference is still held, that is, no button or cancel has
        // cleared it yet. dismiss does not call the cancel listener, so action 3 is reported only
        // once here.
        currentDialog?.let {
            it.dismiss()
            getViewModel(UpdateManager::class.java).getCurrentUpdate()?.let { model ->
                onDialogAction(model, 3)
            }
        }
    }

    /**
     * Must be set before launching resultLauncher. It replaces any callback still pending.
     */
    fun setResultCallback(callback: (isSuccess: Boolean) -> Unit) {
        this.resultCallback = callback
    }

    fun getResultLauncher(): ActivityResultLauncher<String> = resultLauncher

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can be passed as ::killApp.
     */
    private fun killApp(dialog: DialogInterface, which: Int) {
        Process.killProcess(Process.myPid())
    }

    fun replaceFragment(
        fragment: Fragment,
        tag: String,
        addBackStack: Boolean = false
    ) {
        val transaction: FragmentTransaction = supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.content, fragment, tag)
        // The back-stack entry is unnamed, so it can only be popped by position.
        if (addBackStack) {
            transaction.addToBackStack(null)
        }
        // commit is asynchronous and throws if called after the activity's state has been saved.
        transaction.commit()
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where dialogs can be built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateReceived(event: UpdateEvent) {
        showPendingDialog()
    }

    fun showPendingDialog() {
        // Skipped entirely when immediate-only mode is enabled. Otherwise it needs an available
        // update and an activity that is not finishing.
        if (!getViewModel(UpdateManager::class.java).isImmediateOnlyEnabled()) {
            getViewModel(UpdateManager::class.java).getCurrentUpdate()?.let { model ->
                if (model.isAvailable && !isFinishing) {
                    showUpdateDialog(model)
                }
            }
        }
    }

    fun showUpdateDialog(model: ModelUpdate) {
        // Prevents stacking a second dialog over one already visible.
        if (currentDialog?.isShowing == true) return

        when (model.updateType) {
            ModelUpdate.UpdateType.flexible -> createUpdateDialog(
                model = model,
                titleRes = R.string.update_flexible_title,
                messageRes = R.string.update_flexible_message,
                positiveRes = R.string.update_positive_button,
                negativeRes = R.string.update_flexible_negative_button,
                cancelable = true
            )
            // Immediate updates are not cancelable, so back presses and outside touches cannot
            // dismiss the dialog.
            ModelUpdate.UpdateType.immediate -> createUpdateDialog(
                model = model,
                titleRes = R.string.update_immediate_title,
                messageRes = R.string.update_immediate_message,
                positiveRes = R.string.update_positive_button,
                negativeRes = R.string.update_immediate_negative_button,
                cancelable = false
            )
            else -> return
        }.also {
            // Stored so the isShowing guard and onStop can reach it. Tracking happens only after
            // the dialog is shown.
            currentDialog = it
            it.show()
            ServiceLocator2.get(TrackManager::class.java).trackModelUploadStarted(model)
        }
    }

    fun createUpdateDialog(
        model: ModelUpdate,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        cancelable: Boolean
    ): AlertDialog {
        // One listener serves both buttons and cancel, each mapping to its own action code.
        val actionListener = DialogActionListener(model)
        return AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes, actionListener)
            .setNegativeButton(negativeRes, actionListener)
            .setOnCancelListener(actionListener)
            .setCancelable(cancelable)
            .create()
    }

    // action: 1 = update accepted, 2 = declined, 3 = dialog closed in onStop, 4 = dialog cancelled
    fun onDialogAction(model: ModelUpdate, action: Int) {
        val trackManager: TrackManager = getViewModel(TrackManager::class.java)
        // Every action is tracked before anything else happens.
        trackManager.trackModelUploaded(model, action)
        val updateManager: UpdateManager = getViewModel(UpdateManager::class.java)
        if (action != 3) {
            // Actions 1, 2 and 4 re-allow flexible updates, while the onStop closure (3) does not.
            updateManager.allowFlexibleUpdate()
        }
        // Cleared so the next showUpdateDialog call is not blocked by the isShowing guard.
        currentDialog = null
        if (action == 1) {
            // The request code 10008 is matched again in onActivityResult.
            updateManager.startUpdateFlow(this, model, 10008)
        } else {
            // Any action other than accepting an immediate update closes this activity.
            if (model.updateType == ModelUpdate.UpdateType.immediate) {
                finish()
            }
        }
    }

    fun handleUpdateResult(success: Boolean) {
        val updateManager: UpdateManager = getViewModel(UpdateManager::class.java)
        if (success) {
            updateManager.allowFlexibleUpdate()
        } else {
            // After a failed or cancelled update flow, the activity finishes only if the update is
            // still available and immediate.
            getViewModel(UpdateManager::class.java).getCurrentUpdate()?.let { update ->
                if (update.isAvailable && update.updateType == ModelUpdate.UpdateType.immediate) {
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the update request is consumed here. Every other result goes to super.
        if (requestCode == 10008) {
            handleUpdateResult(resultCode == Activity.RESULT_OK)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class DialogActionListener(
        private val model: ModelUpdate
    ) : DialogInterface.OnClickListener, DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> onDialogAction(model, 1)
                // Other button values, such as the neutral button, are ignored.
                DialogInterface.BUTTON_NEGATIVE -> onDialogAction(model, 2)
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            onDialogAction(model, 4)
        }

        override fun onDismiss(dialog: DialogInterface) {
        }
    }
}
