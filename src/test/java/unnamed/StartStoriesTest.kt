package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.evtevex.rider.R
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity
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
import org.robolectric.shadows.ShadowChoreographer
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * The start stories as login opens them: the stories a new courier is due, shown by the stories
 * screen the request opens, and the screen their action asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartStoriesTest.GraphApp::class)
class StartStoriesTest {

    /** The application with the lookups the stories make in the app's graph. */
    class GraphApp : Application(), AppWithFacade {
        val remoteConfig = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as RemoteConfig2
        val navigation = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        val miscNavigation = MiscNavigationApiFactory().create()

        /** The dashboard, which is not in the build yet. */
        val mainScreen = object : MainScreenEntryPoint {
            override fun mainScreenIntent(context: Context) = Intent("main")
            override fun dispatchIntent(context: Context) = Intent("dispatch")
            override fun screenIntent(context: Context, screen: ScreenType) = Intent(screen.name)
        }

        override fun getFacade(): ComponentResolver = object : ComponentResolver {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any> resolve(clazz: KClass<T>): T = when (clazz) {
                MainScreenEntryPoint::class -> mainScreen
                DatabaseHelper::class -> navigation
                MiscNavigationApi::class -> miscNavigation
                RideDataSource::class -> ServiceHolder2().service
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

    @Before
    fun registerManagers() {
        backend = Backend.start(0)
        val app = RuntimeEnvironment.getApplication()
        val tokens = AuthStorageImpl(CryptoManager(app))
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val api = UrbanNinjaApiRepositoryImpl(retrofit.create(CourierApi::class.java),
            AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {}))
        ServiceLocator2.register(StateManager::class.java, StateManager(app, Preferences(app), api,
            object : ErrorHandler {
                override fun handle(exception: Exception) {}
            }, CryptoManager(app)))
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aNewCourierSeesTheEducationStoriesWhoseActionOpensTheEducation() {
        val app = RuntimeEnvironment.getApplication()
        // the cards' timer stands still: the courier moves on by tapping
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(StartStoriesActivity::class.java, StartStoriesActivity.create(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val title = activity.findViewById<TextView>(R.id.stories_title)
        val action = activity.findViewById<View>(R.id.stories_action)
        assertEquals("Learn the job in a few minutes", title.text.toString())
        assertEquals(View.GONE, action.visibility)
        val picture = activity.findViewById<ImageView>(R.id.stories_image).drawable
        assertEquals(R.drawable.placeholder, shadowOf(picture).createdFromResId)
        activity.findViewById<View>(R.id.stories_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Take the course", title.text.toString())
        assertEquals(View.VISIBLE, action.visibility)

        action.performClick()
        assertEquals(ScreenType.education.name, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
        // shown once: the next start has no education stories for the courier
        assertTrue(CourierSettingsStateImpl(ServiceLocator2.get(StateManager::class.java), Preferences(app)).isAutoAcceptEnabled())
    }
}
