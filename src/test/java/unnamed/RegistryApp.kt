package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import backend.Backend
import backend.Store
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.evtevex.rider.R
import com.evtevex.rider.common.di.AppWithFacade
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * The screen tests' app: its registry is the map [apis] the test fills (reached both as
 * [AppWithFacade] and [ComponentApplication], as the screens cast the application); its login
 * launcher handles nothing and counts its launches ([logins]).
 */
class RegistryApp : Application(), AppWithFacade, ComponentApplication {
    val apis = mutableMapOf<KClass<*>, Any>()
    var logins = 0

    override fun getFacade(): ComponentResolver = object : ComponentResolver {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> resolve(clazz: KClass<T & Any>): T = apis.getValue(clazz) as T
        override fun navigator(): IntentLauncher = object : IntentLauncher {
            override fun canHandle(result: AppSystem<*>?) = false
            override fun createIntent(context: Context) = Intent()
            override fun launch(context: Context) { logins++ }
        }
    }

    override fun appComponent(): ComponentResolver = getFacade()

    /** Installs the emoji provider as App's start does (the rows' EmojiTextViews need it). */
    override fun onCreate() {
        super.onCreate()
        EmojiManager.install(GoogleEmojiProvider())
    }

    /** The device's position: the location API answers [fix] at once. */
    fun useFix(fix: Location) {
        apis[LocationApi::class] = object : LocationApi {
            override suspend fun getCurrentLocation(timeout: Long): Location? = fix
            override fun requestLocation(interval: Long, hardUpdates: Boolean): Flow<Location> = flowOf(fix)
            override fun getLastLocation(receiveLastLocation: (Location?) -> Unit) = receiveLastLocation(fix)
            override fun stopLocationUpdates() {}
            override fun release() {}
        }
    }

    /** The device's geocoder as Robolectric's: it finds nothing. */
    fun useNoGeocoder() {
        apis[GeocoderSource::class] = object : GeocoderSource {
            override fun geocode(str: String, continuation: Continuation<in Address>): Any? = null
            override fun reverseGeocode(d: Double, d2: Double, continuation: Continuation<in Address>): Any? = null
        }
    }

    /**
     * Registers the remote config the screens read (ScreenComponent's flow, no experiments), each of
     * RemoteConfig2's calls answered by [answer], and returns it.
     */
    fun useConfig(answer: (Method) -> Any?): RemoteConfig2 {
        val config = Proxy.newProxyInstance(RemoteConfig2::class.java.classLoader, arrayOf(RemoteConfig2::class.java)) { _, method, _ ->
            answer(method)
        } as RemoteConfig2
        apis[ScreenComponent::class] = object : ScreenComponent {
            override fun getScreenFlow() = config
            override fun getScreenRouter(): ExperimentsConfig? = null
        }
        return config
    }

    /**
     * Registers the stand-in's authorised client for [courier] as the registry's [NetworkApi] (every
     * service on it) and returns it; [errorCallback] is the API's error callback.
     */
    fun useBackend(backend: Backend, courier: Store.Courier, errorCallback: ErrorCallback2? = null): NetworkApi {
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        val retrofit = AuthorizedApiClientFactory(this, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        val network = object : NetworkApi {
            override fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)
            override fun <T> createSiteService(clazz: Class<T>): T = retrofit.create(clazz)
            override fun <T> createOnboardingService(clazz: Class<T>): T = retrofit.create(clazz)
            override fun getFeatureCheck(): AuthorizationRepository = authorization
            override fun getErrorCallback(): ErrorCallback2? = errorCallback
        }
        apis[NetworkApi::class] = network
        return network
    }

    /**
     * As [useBackend], for a test that also checks its screen asks the network for nothing but
     * services, the token check and the error callback: any other call fails as "[caller] no ...".
     */
    fun useBackendStrictly(backend: Backend, courier: Store.Courier, caller: String) {
        val network = useBackend(backend, courier, ErrorCallback2 { _, _ -> })
        apis[NetworkApi::class] = java.lang.reflect.Proxy.newProxyInstance(NetworkApi::class.java.classLoader,
            arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService" -> network.createService(args[0] as Class<*>)
                "getFeatureCheck" -> network.getFeatureCheck()
                "getErrorCallback" -> network.getErrorCallback()
                else -> error("$caller no ${method.name}")
            }
        } as NetworkApi
    }

    /** The core graph over the same registry; the analytics record nothing. */
    override fun getCoreComponent(): CoreComponent = object : CoreComponent {
        override fun getRegistry() = getFacade()
        override fun getCourierScreen() = object : CourierScreen {}
        override fun getScope() = getFacade().resolve(CheckInternetManager::class)
        override fun getGateway() = getFacade().resolve(Gateway::class)
        override fun getScheduler(): Scheduler = TooltipRepository(Preferences(this@RegistryApp))
    }
}

/** An activity in the app's theme that a test puts the screen under test in. */
class Host : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/**
 * A device on which the camera may be used and a camera app takes the picture; FileProvider's
 * static cache of roots, read first for the whole JVM, cleared, as each test has its own storage.
 */
fun useCameraApp(app: Application) {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
}

/** Runs the main looper until [condition] holds (up to 5 s), then once more: the screen tests' wait. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs the main looper frame by frame (a compose screen draws on frames) until [condition] holds.
 * Frames come as the clock moves, not each straight after the last: a focused text field blinks
 * its cursor, an animation without end.
 */
fun awaitFrames(condition: () -> Boolean) {
    ShadowChoreographer.setPaused(true)
    idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }
}

/** [view] and all the views under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The compose nodes shown under [root], as the screens' semantics give them. */
fun nodes(root: View): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return views(root).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The compose text field shown under [root], if any. */
fun textField(root: View): SemanticsNode? = nodes(root).singleOrNull { SemanticsActions.SetText in it.config }

/** The compose node under [root] that shows [text]. */
fun textNode(root: View, text: String): SemanticsNode =
    nodes(root).single { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(text) }

/** Types [text] into the text field under [root], as the keyboard does, and waits until it shows it. */
fun enterText(root: View, text: String) {
    textField(root)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    awaitFrames { textField(root)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
}

/** A finger put down on [target]'s middle and lifted, as the screen under [root] gets it. */
fun tap(root: View, target: SemanticsNode) {
    // a compose view lays out what changed as it draws, and Robolectric draws no frame: its layout is asked for
    views(root).filterIsInstance<ViewRootForTest>().filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    val middle = target.boundsInWindow.center
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, middle.x, middle.y, 0))
    // the screen takes the finger's events a frame apart
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, middle.x, middle.y, 0))
}
