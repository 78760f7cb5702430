/*
 * A base Fragment that ties a typed view model to the lifecycle and handles the common UI chores.
 * onCreate builds viewModel from viewModelFactory through createViewModel, so the factory must be
 * set before onCreate. onViewCreated then watches the view model's result LiveData and resultFlow:
 * an ErrorWrapper opens a blocking update dialog and an ErrorMessage shows a toast. It also runs a
 * permission flow that shows a rationale dialog and re-asks with request code 11000, and it keeps
 * at most one loading dialog and one update dialog in play. Toast helpers and back navigation
 * round it out.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseFragment2<VM: ViewModelBase> @JvmOverloads constructor(layout: Int = 0):
    Fragment(layout), OnBackPressedHandler {

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to createViewModel;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate; observeErrors reads it from onViewCreated, which comes after onCreate in
     * the fragment lifecycle.
     */
    lateinit var viewModel: VM

    /**
     * The update dialog now on screen, if any; it is cleared when its OK button is pressed, so a
     * later error can open a new one.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * The loading dialog from showOwnerDialog, kept so that it can be dismissed and is not
     * stacked.
     */
    private var ownerDialog: Dialog? = null

    /**
     * Saved by requestPermissionsWithRationale and run from onRequestPermissionsResult when the
     * re-request with code 11000 comes back fully granted.
     */
    private lateinit var onPermissionsGranted: () -> Unit
    private var permissionCount = 0

    /**
     * Shows a non-cancelable dialog with the given message, or with the common update-app string
     * when the message is null. It does nothing without a context or while an earlier one is still
     * showing. OK dismisses it, then opens the app store intent, or shows the app_store_not_found
     * toast when no store intent is built.
     */
    private fun showUpdateDialog(message: String?) {
        context?.let { ctx ->
            if (errorDialog?.isShowing != true) {
                errorDialog = AlertDialog.Builder(ctx)
                    .setCancelable(false)
                    .setMessage(message ?: ctx.getString(R.string.common_update_app))
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog?.dismiss()
                        errorDialog = null
                        // Skips the store launch if the fragment is no longer added by the time OK
                        // is pressed.
                        if (isAdded) {
                            PhoneIntents.appStoreIntent(ctx)?.also { intent ->
                                ctx.startActivity(intent)
                            } ?: showMessageRes(R.string.app_store_not_found)
                        }
                    }
                    .create()
                    .also { it.show() }
            }
        }
    }

    /**
     * Opens this app's system details page from PhoneIntents.appDetailsIntent; it returns quietly
     * when there is no context or no intent.
     */
    private fun openAppSettings() {
        PhoneIntents.appDetailsIntent(context ?: return)?.let { intent ->
            activity?.startActivity(intent)
        }
    }

    /**
     * Non-cancelable dialog whose message fills the permission_rationale string with
     * getRationaleText for the listed permissions; its only button dismisses the dialog and opens
     * app settings.
     */
    private fun showRationaleFor(permissions: List<String>) {
        // Declared before the builder so that the button lambda can reach the dialog, which is
        // created after the lambda.
        var dialog: AlertDialog? = null
        context?.let { ctx ->
            dialog = AlertDialog.Builder(ctx)
                .setCancelable(false)
                .setMessage(ctx.getString(R.string.permission_rationale, getRationaleText(permissions)))
                .setPositiveButton(R.string.open_settings) { _, _ ->
                    dialog?.dismiss()
                    openAppSettings()
                }
                .create()
            dialog?.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Subclasses receive the application context, which outlives the host activity, not the
        // activity itself.
        onAttachContext(context.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModelFactory already set; the result is what observeErrors later observes.
        viewModel = createViewModel(viewModelFactory)
    }

    override fun onDetach() {
        super.onDetach()
        // Empty hook by default; subclasses put detach-time cleanup here.
        onDetachCleanup()
    }

    /**
     * Overrides must call super so that a result with code 11000 still reaches
     * onPermissionsGranted.
     */
    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 11000 is the request code used by requestPermissionsWithRationale
        if (grantResults.isNotEmpty() && requestCode == 11000) {
            // The callback runs only when every permission was granted. For example, results
            // [GRANTED, DENIED] run nothing, and an empty result array is skipped by the check
            // above.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onPermissionsGranted()
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to viewLifecycleOwner, so it can only start here, once the view
        // exists.
        observeErrors()
    }

    /**
     * Hands the permissions to permissionUtil with a listener. When all are granted, onGranted
     * runs at once. Those that need a rationale get the rationale dialog. Denied ones are asked
     * again through the fragment's own requestPermissions with code 11000, and that answer lands
     * in onRequestPermissionsResult. With no activity attached, nothing is requested, but the
     * callback is still stored.
     */
    fun requestPermissionsWithRationale(
        permissionUtil: PermissionUtil, permissions: Array<out String>,
        onGranted: () -> Unit) {
        permissionCount = permissions.size
        // Stored before any request goes out, because onRequestPermissionsResult calls it without
        // checking.
        onPermissionsGranted = onGranted
        activity?.let { host ->
            permissionUtil.requestPermissions(host, object : PermissionUtil.MultiPermissionListener {
                override fun onAllGranted() {
                    onGranted()
                }

                override fun onPermissionsRationale(permissions: List<String>) {
                    showRationaleFor(permissions)
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                    requestPermissions(permissions.toTypedArray(), 11000)
                }
            }, *permissions)
        }
    }

    /**
     * Pops the top back-stack entry synchronously if there is one, and otherwise finishes the host
     * activity; does nothing when detached.
     */
    open fun navigateBack() {
        with(activity) {
            if (this != null) {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStackImmediate()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Always returns true, after navigateBack has run.
     */
    override fun onBackPressed() = true.apply { navigateBack() }

    /**
     * Dismisses only while the owner activity exists and is not finishing; otherwise the dialog
     * and its reference are left unchanged.
     */
    fun dismissOwnerDialog() {
        with(ownerDialog) {
            if(this != null && ownerActivity?.isFinishing == false) {
                dismiss()
                ownerDialog = null
            }
        }
    }

    /**
     * The flag goes on the host activity's window, so it affects the whole screen, not just this
     * fragment.
     */
    fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Text put into the rationale message; subclasses override it to describe the given
     * permissions.
     */
    open fun getRationaleText(permissions: List<String>): String = ""

    open fun onDetachCleanup() {}

    /**
     * Called from onAttach with the application context.
     */
    abstract fun onAttachContext(context: Context)

    /**
     * Called from each onCreate with viewModelFactory.
     */
    abstract fun createViewModel(factory: ViewModelProvider.Factory): VM

    /**
     * Shows a loading dialog on the host activity unless one is already showing; a stored dialog
     * that is no longer showing goes through dismissOwnerDialog first. The activity is recorded as
     * owner so that dismissOwnerDialog can check whether it is finishing.
     */
    fun showOwnerDialog() {
        if (ownerDialog?.isShowing != true) {
            dismissOwnerDialog()
            activity?.let { host ->
                ownerDialog = LoadingDialog.show(host, false)
                ownerDialog?.setOwnerActivity(host)
            }
        }
    }

    /**
     * Each toast helper does nothing when the fragment has no context.
     */
    fun showMessageRes(@StringRes message: Int) {
        context?.let { ToastFactory.makeToastFromResource(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showMessageResDuration(@StringRes message: Int, duration: Int) {
        context?.let { ToastFactory.makeToastFromResource(it, message, duration).show() }
    }

    fun showMessageText(message: String) {
        context?.let { ToastFactory.makeToast(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showMessageResLong(@StringRes message: Int) {
        context?.let { ToastFactory.makeToastWithGravity(it, message, Toast.LENGTH_SHORT).show() }
    }

    fun showMessageResWithGravity(@StringRes message: Int, duration: Int, gravity: Int) {
        context?.let { ToastFactory.makeToastWithGravity(it, message, duration, gravity).show() }
    }

    fun showMessageTextLong(message: String) {
        context?.let { ToastFactory.makeToastWithGravity(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Short toast pinned to bottom gravity.
     */
    fun showMessageResBottom(@StringRes message: Int) {
        context?.let {
            ToastFactory.makeToastWithGravity(it, message, Toast.LENGTH_SHORT, Gravity.BOTTOM).show()
        }
    }

    /**
     * Uses two channels: the result LiveData turns an ErrorWrapper into the update dialog, and
     * resultFlow turns an ErrorMessage with a non-null message into a toast; other values are
     * ignored. Both are bound to the view lifecycle, so each new view subscribes again.
     */
    private fun observeErrors() {
        with(viewModel.result) {
            observe(
                viewLifecycleOwner,
                { markerMessage ->
                    when (markerMessage) {
                        is ErrorWrapper -> showUpdateDialog(markerMessage.message)
                        else -> Unit
                    }
                }
            )

            with(viewLifecycleOwner) {
                // The view lifecycle's scope cancels this collection when the view is destroyed,
                // so collectors from old views do not pile up.
                lifecycleScope.launch {
                    viewModel.resultFlow.collect {
                        when(it) {
                            is ErrorMessage -> it.message?.let { showMessageTextLong(it) }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    companion object
}
