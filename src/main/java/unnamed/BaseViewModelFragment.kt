/*
 * Gives dialog fragments a fixed lifecycle order. onAttach injects dependencies, which must set
 * viewModelFactory. onCreate then builds the view model from that factory, and onViewCreated
 * starts observing its result events. Error events become toasts or a non-cancelable update dialog
 * that opens a store intent. A permission flow through PermissionUtil keeps the granted callback
 * in a field, so both the listener and onRequestPermissionsResult can run it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFragment<VM : ViewModelBase>(
    @LayoutRes layoutRes: Int = 0
) : DialogFragment(layoutRes), OnBackPressedHandler {

    lateinit var viewModel: VM
    /**
     * Must be assigned inside injectDependencies; onCreate reads it, and an unset lateinit throws
     * there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var loadingDialog: Dialog? = null
    private var updateDialog: AlertDialog? = null
    private var permissionCount: Int = 0
    /**
     * Set by requestPermissions. onRequestPermissionsResult calls it, so a result for REQUEST_CODE
     * before any requestPermissions call throws UninitializedPropertyAccessException.
     */
    private lateinit var onPermissionsGranted: () -> Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subclasses receive the application context, not the fragment's own context.
        injectDependencies(context.applicationContext)
    }

    abstract fun injectDependencies(context: Context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so the injected factory is already available.
        viewModel = createViewModel(viewModelFactory)
    }

    abstract fun createViewModel(factory: ViewModelProvider.Factory): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here ties the observer to viewLifecycleOwner, which exists only once the view
        // has been created.
        observeViewModel()
    }

    override fun onBackPressed(): Boolean {
        navigateBack()
        // Reports the back press as handled even when the fragment is detached and navigateBack
        // does nothing.
        return true
    }

    /**
     * If the back stack holds entries, one is popped; otherwise the activity finishes. A detached
     * fragment does nothing.
     */
    open fun navigateBack() {
        activity?.also { nonNullActivity ->
            val count = nonNullActivity.supportFragmentManager.backStackEntryCount
            if (count > 0) {
                nonNullActivity.supportFragmentManager.popBackStack()
            } else {
                nonNullActivity.finish()
            }
        }
    }

    fun observeViewModel() {
        // An ErrorMessage with a null message is dropped, and event types other than the two
        // errors are ignored here.
        viewModel.result.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ErrorMessage -> event.message?.also { message -> showSnackbarText(message) }
                is ErrorWrapper -> showUpdateDialog(event.message)
                else -> {}
            }
        }
    }

    protected fun showSnackbar(@StringRes textRes: Int) {
        context?.also { nonNullContext ->
            ToastFactory.makeToastWithGravity(
                nonNullContext,
                textRes,
                0
            ).show()
        }
    }

    protected fun showSnackbarText(message: String) {
        context?.also { nonNullContext ->
            ToastFactory.makeToastWithGravity(
                nonNullContext,
                message,
                0
            ).show()
        }
    }

    protected fun showToast(@StringRes textRes: Int) {
        context?.also { nonNullContext ->
            ToastFactory.makeToastFromResource(
                nonNullContext,
                textRes,
                0
            ).show()
        }
    }

    protected fun showToastText(message: String) {
        context?.also { nonNullContext ->
            ToastFactory.makeToast(
                nonNullContext,
                message,
                0
            ).show()
        }
    }

    protected fun showLoadingDialog() {
        // Acts only when no loading dialog is visible; a leftover, non-showing dialog goes through
        // dismissLoadingDialog first.
        if (loadingDialog?.isShowing != true) {
            dismissLoadingDialog()
            activity?.also { nonNullActivity ->
                loadingDialog = LoadingDialog.show(nonNullActivity, false)?.apply {
                    ownerActivity = nonNullActivity
                }
            }
        }
    }

    protected fun dismissLoadingDialog() {
        // Dismisses only when the owner activity is known and not finishing. Otherwise the
        // reference stays, and showLoadingDialog then cleans it up on its next call.
        loadingDialog?.also { dialog ->
            if (dialog.ownerActivity?.isFinishing == false) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    private fun showUpdateDialog(message: String?) {
        // A second ErrorWrapper while the dialog is visible is ignored. A null message falls back
        // to the common_update_app string.
        context?.also { nonNullContext ->
            if (updateDialog?.isShowing != true) {
                updateDialog = AlertDialog.Builder(nonNullContext)
                    .setCancelable(false)
                    .setMessage(message ?: nonNullContext.getString(R.string.common_update_app))
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog?.dismiss()
                        updateDialog = null
                        // The click can arrive after the fragment is detached; the check skips the
                        // store launch in that case.
                        if (isAdded) {
                            val playStoreIntent = PhoneIntents.playStoreIntent(nonNullContext)
                            // When no store intent can be built, a toast says the store is
                            // unavailable.
                            if (playStoreIntent == null) {
                                showToast(R.string.app_store_unavailable)
                            } else {
                                nonNullContext.startActivity(playStoreIntent)
                            }
                        }
                    }.create()
                updateDialog?.show()
            }
        }
    }

    fun requestPermissions(
        permissionUtil: PermissionUtil,
        vararg permissions: String,
        onPermissionsGranted: () -> Unit
    ) {
        permissionCount = permissions.size
        this.onPermissionsGranted = onPermissionsGranted

        activity?.also { nonNullActivity ->
            permissionUtil.requestPermissions(nonNullActivity, object :
                PermissionUtil.MultiPermissionListener {
                override fun onAllGranted() {
                    onPermissionsGranted()
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                    // Denied permissions are requested again with REQUEST_CODE, so the system
                    // answer returns to onRequestPermissionsResult.
                    this@BaseViewModelFragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
                }

                override fun onPermissionsRationale(permissions: List<String>) {
                    // Permissions that need a rationale lead to the dialog that sends the user to
                    // app settings.
                    showPermissionDeniedDialog(permissions)
                }

            }, *permissions)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes, or an empty grantResults from a cancelled request, are
        // ignored.
        if (grantResults.isNotEmpty() && requestCode == REQUEST_CODE) {
            var firstDeniedPermission: Int? = null
            // Only whether any denial occurs matters. For example, [GRANTED, DENIED] leaves a
            // value and skips the callback, while [GRANTED, GRANTED] runs it.
            grantResults.forEach { resultCode ->
                if (resultCode != PackageManager.PERMISSION_GRANTED && firstDeniedPermission == null) {
                    firstDeniedPermission = resultCode
                }
            }
            if (firstDeniedPermission == null) {
                onPermissionsGranted()
            }

        }
    }

    private fun showPermissionDeniedDialog(permissions: List<String>) {
        // Declared outside the builder so the button lambda can dismiss it. Without a context
        // nothing is built or shown.
        var dialog: AlertDialog? = null
        context?.also { nonNullContext ->
            val title = permissionsMessage(permissions)
            dialog = AlertDialog.Builder(nonNullContext)
                .setCancelable(false)
                .setMessage(
                    nonNullContext.getString(R.string.permissions_required_message, title)
                ).setPositiveButton(R.string.open_settings) { _, _ ->
                    dialog?.dismiss()
                    openAppSettings()
                }.create()
        }
        dialog?.show()
    }

    private fun openAppSettings() {
        context?.also { nonNullContext ->
            val appSettingsIntent = PhoneIntents.appDetailsIntent(nonNullContext)
            // When no settings intent can be built, the button only closes the dialog.
            if (appSettingsIntent != null) {
                activity?.startActivity(appSettingsIntent)
            }
        }
    }

    /**
     * The result fills the permissions_required_message string. This default supplies an empty
     * string.
     */
    open fun permissionsMessage(permissions: List<String>): String {
        return ""
    }

    companion object {
        /**
         * Shared by the re-request in the listener and the check in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE = 11000
    }
}
