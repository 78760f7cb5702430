package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.Room
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.common.businesslayer.activities.BaseActivity
import com.evtevex.rider.common.businesslayer.models.ConditionsForPersonalDataModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import com.evtevex.rider.common.di.AppWithFacade
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * The self-employed notifications' screens as the app opens them: presenter screens (AppSystem)
 * over the managers the app registers, their presenters from ViewModelFactoryProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SelfEmployedNotificationsTest.GraphApp::class)
class SelfEmployedNotificationsTest {

    /** The application with the lookups the screens and managers make in the app's graph. */
    class GraphApp : Application(), AppWithFacade {
        /**
         * A single router instance, so every navigation lookup shares it.
         */
        val navigation = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        val miscNavigation = MiscNavigationApiFactory().create()
        /**
         * The one fragment handed out as the tariffs feature.
         */
        val tariffs = Fragment()

        /**
         * Lookups match on the exact KClass; an unlisted class throws with its name, so a screen
         * needing more of the graph fails loudly.
         */
        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = when (clazz) {
                DatabaseHelper::class -> navigation
                MiscNavigationApi::class -> miscNavigation
                ScreenComponent::class -> object : ScreenComponent {
                    override fun getScreenFlow() = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader,
                        arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
                            when (method.returnType) {
                                // Primitive-returning config methods must get a value, because a
                                // proxy handler returning null for a primitive return type throws
                                // NullPointerException; longs get 60 and booleans false.
                                java.lang.Long.TYPE -> 60L
                                java.lang.Boolean.TYPE -> false
                                RiderSecModel::class.java -> RiderSecModel()
                                // Non-null conditions let the personal-data documents be listed.
                                ConditionsForPersonalDataModel::class.java -> ConditionsForPersonalDataModel("Согласие")
                                else -> null
                            }
                        } as RemoteConfig2
                    override fun getScreenRouter() = error("not looked up")
                }
                // The features the self-employed documents open.
                FragmentHost::class -> object : FragmentHost {
                    override fun getTag() = "TariffsFragment"
                    override fun getFragment() = tariffs
                }
                // Both contracts get a proxy whose String methods return the method's own name and
                // whose other methods return a new Fragment.
                FragmentProviderContract::class, DocumentsNavigator::class -> Proxy.newProxyInstance(clazz.java.classLoader,
                    arrayOf(clazz.java)) { _, method, _ -> if (method.returnType == String::class.java) method.name else Fragment() }
                else -> error("not in the test's graph: $clazz")
            } as T

            // An intent launcher that handles no result and launches nothing.
            override fun navigator() = object : IntentLauncher {
                override fun canHandle(result: AppSystem<*>?) = false
                override fun createIntent(context: Context) = Intent()
                override fun launch(context: Context) {}
            }
        }
    }

    private lateinit var backend: Backend
    private lateinit var database: DatabaseLocationRoom

    @Before
    fun registerManagers() {
        backend = Backend.start(0)
        val app = RuntimeEnvironment.getApplication() as GraphApp
        val courier = backend.store.addCourier("+79990001144", "Pavel")
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))
        val preferences = Preferences(app)
        // Swallows every exception the managers report.
        val errorHandler = object : ErrorHandler {
            override fun handle(exception: Exception) {}
        }
        // Main-thread queries are allowed because Robolectric runs the test on the main thread.
        database = Room.inMemoryDatabaseBuilder(app, DatabaseLocationRoom::class.java).allowMainThreadQueries().build()
        ServiceLocator2.register(BusPresenter::class.java, BusPresenter(EventBus.getDefault()))
        ServiceLocator2.register(ToastNotifier::class.java, ToastNotifier(EventBus.getDefault()))
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, preferences, api, errorHandler, CryptoManager(app)))
        ServiceLocator2.register(LocationManager2::class.java,
            LocationManager2(app, preferences, LocationRepository(database), api, errorHandler))
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, preferences))
        ServiceLocator2.register(MainProcessComponent::class.java, MainProcessComponent())
        ServiceLocator2.register(NotificationChannelManager::class.java, NotificationChannelManager(app))
        // The job-application provider does nothing, and verification keeps its state in a
        // separate shared-preferences file.
        ServiceLocator2.register(AuthorisationManager::class.java, AuthorisationManager(api, tokens, preferences, app, errorHandler,
            object : JobApplicationStatusProvider {
                override suspend fun updateJobApplication(phoneNumber: String?) {}
            },
            VerificationManagerImpl(VerifyController(app, app.getSharedPreferences("libverify", Context.MODE_PRIVATE)), tokens),
            ApplicationLifecycleRelayFactory().create()))
        // Screens created after this point get their presenters from this factory.
        ViewModelFactoryProvider.setFactory(DefaultPresenterFactory())
    }

    @After
    fun stop() {
        backend.stop()
        // Closes the in-memory database so each test builds a fresh one.
        database.close()
    }

    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the content view inflates with it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun setupContentView() = setContentView(R.layout.layout_content)
    }

    /**
     * The registry's documents tab (ControllerHolder) for a self-employed courier: every document
     * is listed, the personal-data ones as the remote config has its conditions (under App, and
     * the tariffs opened: PaymentsFromTheStartTest).
     */
    @Test
    fun theDocumentsListThePersonalDataOnesWhenTheConfigHasTheirConditions() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = ControllerHolder().getController()
        // Shows the tab's fragment with its title; the looper idle below runs the fragment
        // transaction.
        activity.replaceFragment(tab.createFragment(true), tab.getTitle())
        shadowOf(Looper.getMainLooper()).idle()

        // The offer, tariffs, user agreement and privacy policy rows must all be visible.
        for (id in listOf(R.id.offer, R.id.tariffs, R.id.user_agreement, R.id.privacy_policy)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
