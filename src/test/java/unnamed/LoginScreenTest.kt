package unnamed

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.common.businesslayer.models.AttestModel
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * Logging in from the login screen as the app opens it (LoginActivity, LoginFragment and its
 * presenter over the managers the app registers), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LoginScreenTest.GraphApp::class)
class LoginScreenTest {

    /** The application with the lookups the login screen makes in the app's graph. */
    class GraphApp : Application(), AppWithFacade {
        /** The remote config: no device attestation asked for. */
        val remoteConfig = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { proxy, method, args ->
            when {
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                method.returnType == AttestModel::class.java -> AttestModel(needAttest = false)
                method.returnType == SelfEmployedFeatureModel::class.java -> SelfEmployedFeatureModel()
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == java.lang.Long.TYPE -> 60L
                else -> null
            }
        } as RemoteConfig2

        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = when (clazz) {
                MainScreenEntryPoint::class -> MainScreenEntryPointImpl()
                ScreenComponent::class -> object : ScreenComponent {
                    override fun getScreenFlow() = remoteConfig
                    override fun getScreenRouter() = error("not looked up")
                }
                else -> error("not in the test's graph: $clazz")
            } as T

            override fun navigator() = IntentLauncherImpl()
        }
    }

    private lateinit var backend: Backend
    private lateinit var database: DatabaseLocationRoom

    @Before
    fun registerManagers() {
        backend = Backend.start(0)
        val app = RuntimeEnvironment.getApplication() as GraphApp
        // WorkManager as the app's manifest starts it (Robolectric runs no content provider)
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        val verification = app.getSharedPreferences("libverify", Context.MODE_PRIVATE)
        verification.edit().putString("verify_server_url", backend.url()).apply()
        val tokens = AuthStorageImpl(CryptoManager(app))
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))
        val preferences = Preferences(app)
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        val bus = EventBus.builder().build()
        val verifyManager = VerificationManagerImpl(VerifyController(app, verification), tokens)
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(bus))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(bus))
        ServiceLocator2.register(CourierScreen::class.java, object : CourierScreen {})
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(database), api, errorHandler))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        ServiceLocator2.register(UpdateManager::class.java, UpdateManager(app, AppUpdateManagerFactory.create(app), ApplicationLifecycleRelayFactory().create()))
        ServiceLocator2.register(OtpContract::class.java, verifyManager)
        ServiceLocator2.register(RemoteConfig2::class.java, app.remoteConfig)
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            verifyManager, ApplicationLifecycleRelayFactory().create()))
    }

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /** Runs what the service's answers posted to the main thread until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun smsCode(phone: String): String =
        java.net.URL(backend.url() + "verify/sms?phone=" + phone).readText()
            .substringAfter("\"text\":\"").substringBefore("\"")

    @Test
    fun aCourierLogsInWithPhoneAndSmsCodeAndTheMainScreenOpens() {
        val courier = backend.store.addCourier("+79991234567", "Ivan")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(app, ScreenType.log_in)).setup().get()

        val phone = activity.findViewById<TextInputLayout>(R.id.phone_layout).editText!!
        assertEquals("+7 ", phone.text.toString())
        "9991234567".forEach { phone.append(it.toString()) }
        activity.findViewById<android.view.View>(R.id.login).performClick()
        // the data-safety question: allowing the phone's use starts its verification
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val code = activity.findViewById<TextInputLayout>(R.id.input_layout)
        await("the code step") { code.isShown }
        code.editText!!.setText(smsCode("79991234567"))

        await("the login") { activity.isFinishing }
        val tokens = AuthStorageImpl(CryptoManager(app))
        assertTrue(tokens.isAuthorized())
        assertEquals(courier.id, ServiceLocator2.get(AuthorisationManager::class.java).getCourier()!!.id)
        // the main screen, then the start stories over it (the last started comes first)
        assertEquals(StartStoriesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
