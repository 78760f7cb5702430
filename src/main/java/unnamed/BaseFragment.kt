/*
 * Abstract base screen that receives its managers through the constructor, gets Mediators injected
 * in injectDependencies, and listens on the ToastNotifier bus from onStart to onStop. Bus events
 * drive two blocking dialogs: a location-off dialog that offers system location settings, and an
 * update-app dialog that offers app settings. Both dialogs share the single dialog field, which is
 * closed again on pause. An auth error shows the update dialog or a message. Unless the auth
 * mediator can handle the screen, it then tears down tracking, session and shift, and launches the
 * auth flow.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.di.AppWithFacade
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T : BasePresenter<out BasePresenter.BaseView>>(
    system: AppSystem<*>,
    presenter: T,
    val stateManager: StateManager,
    private val locationManager: LocationManager2,
    val trackManager: TrackManager,
    private val channelManager: NotificationChannelManager,
    val authorisationManager: AuthorisationManager,
    private val shiftManager: ShiftManager,
    private val notificationManager: ToastNotifier
) : AbstractNotificationView<T>(system, presenter, notificationManager),
    PermissionRequester {

    /**
     * Holds whichever dialog showErrorDialog or showUpdateAppDialog created last, so the pause
     * handler and the error guard see both kinds.
     */
    var dialog: Dialog? = null
    /**
     * Private and never reassigned in this class, so dismissDialogOnPause always closes a showing
     * dialog.
     */
    private var dismissOnPause = true

    /**
     * Filled by injectDependencies; onUnauthEventReceived reads it, and reading it before
     * injection throws.
     */
    @Inject
    lateinit var mediators: Mediators

    // Set by FieldAssigner.setHandler (the fragment's members injector); nothing reads it.
    @JvmField
    var helper: FragmentHelper? = null

    /*Окно ошибки, реагирует на отсутствие локации*/
    fun showErrorDialog() {
        // уже есть открытое окно ошибки - ничего не делаем
        val isAlreadyShowingError = dialog?.isShowing ?: false
        // The guard reads the shared field, so an update dialog that is still showing also
        // suppresses the location dialog.
        if (isAlreadyShowingError) return

        // A detached fragment has no context, so nothing is shown.
        context?.let { context ->
            dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(R.string.location_disabled_message)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                    dialog!!.dismiss()
                    // The settings screen opens only if system() still reports isAdded when OK is
                    // tapped.
                    if (system().isAdded) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // If PhoneIntents.isIntentResolvable rejects the intent, the tap only
                        // closes the dialog.
                        if (PhoneIntents.isIntentResolvable(context, intent)) {
                            context.startActivity(intent)
                        }
                    }
                }
                .create()
            dialog?.show()
        }
    }

    fun showLongToast(resId: Int) {
        context?.let { context ->
            ToastFactory.makeToast(context, context.getString(resId), Toast.LENGTH_LONG).show()
        }
    }

    /*Окно открывается при неактуальной версии приложения*/
    fun showUpdateAppDialog(message: String?) {
        // Unlike showErrorDialog there is no check for an open dialog; the field is simply
        // replaced. A null message falls back to R.string.common_update_app.
        context?.let { context ->
            dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message ?: context.getString(R.string.common_update_app))
                .setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface?, _: Int ->
                    dialogInterface?.dismiss()
                    dialog = null
                    if (system().isAdded) {
                        val intent = PhoneIntents.appSettingsIntent(context)
                        // When appSettingsIntent yields null, a resource message replaces the
                        // navigation.
                        if (intent == null) {
                            showResourceMessage(R.string.app_settings_unavailable)
                        } else {
                            context.startActivity(intent)
                        }
                    }
                }
                .create()
            dialog?.show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun injectDependencies(context: Context) {
        super.injectDependencies(context)
        // The application must implement AppWithFacade or this cast throws; the unchecked cast of
        // this matches the inject signature.
        BaseFragmentComponent.create((system().requireActivity().application as AppWithFacade).getFacade())
            .inject(this as BaseFragment<BasePresenter<out BasePresenter.BaseView>>)
    }

    /**
     * The screen hears the bus (the location state, an ended session and its own events) while it
     * is started; it unregisters itself early when the session ends.
     */
    override fun onStart() {
        super.onStart()
        // These checks make registration idempotent, so onStop tolerates the early unregister done
        // in onUnauthEventReceived.
        if (!notificationManager.isRegistered(this)) {
            notificationManager.register(this)
        }
    }

    override fun onStop() {
        if (notificationManager.isRegistered(this)) {
            notificationManager.unregister(this)
        }
        super.onStop()
    }

    /*Закрытие окна после паузы*/
    override fun dismissDialogOnPause() {
        super.dismissDialogOnPause()
        if (dismissOnPause) {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    @Suppress("Unused", "Unused_Parameter")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BooleanWrapper) {
        // A false value opens the location dialog; true is ignored.
        if (!event.value) {
            showErrorDialog()
        }
    }

    @Suppress("Unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthEventReceived(event: AuthErrorEvent) {
        val throwable = event.throwable
        // All three must hold for the update dialog, e.g. needUpdate with a null message falls
        // through to errorMsg. A null errorMsg shows nothing.
        if (throwable is UnauthorizedException &&
            throwable.error.needUpdate &&
            throwable.error.message != null
        ) {
            showUpdateAppDialog(throwable.error.message)
        } else {
            event.errorMsg?.let { showMessage(it) }
        }
        // When the mediator can handle this screen, only the message or dialog is shown and the
        // session stays.
        if (mediators.authMediator().canHandle(system())) {
            return
        }
        Logger.error("BaseFragment", "onUnauthEventReceived -> stopLocationTracking")
        // Stops further bus events before the session state is torn down; the launch of the auth
        // flow comes last.
        getManager(ToastNotifier::class.java).unregister(this)
        locationManager.stopLocationTracking(activity)
        authorisationManager.clearSession()
        shiftManager.clearShift(context)
        mediators.authMediator().run {
            launch(system().requireContext())
        }
    }

    open fun hasPermission(permission: String): Boolean {
        // Without a context the answer is false.
        return context?.let {
            ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Empty by default; subclasses override to react.
     */
    override fun onPermissionsGranted(permissions: Array<String>) {
        // do nothing
    }

    override fun requestPermissions(permissions: Array<out String>, requestCode: Int) {
        system().requestPermissions(permissions, requestCode)
    }

    fun startIntent(intent: Intent?) {
        system().startActivity(intent)
    }

    fun showMessageOrDefault(message: String?, defaultMessage: String) {
        // Null and "" both fall back, e.g. ("", "Error") shows "Error", while ("Hi", "Error")
        // shows "Hi".
        showMessage(message.takeIf { !it.isNullOrEmpty() } ?: defaultMessage)
    }
}
