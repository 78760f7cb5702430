package com.evtevex.rider

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.businesslayer.activities.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.LoginFragment
import unnamed.NotificationChannelType

/**
 * The start (README "Start"): Robolectric starts the app from the manifest (App, its graph and
 * managers, WorkManager from the manifest's start-up provider) with the backend stand-in on the
 * app's address beside it; the launcher's splash screen hands a new courier on to the login, whose
 * screen the test prints (README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {

    @Test
    fun theLauncherOpensTheSplashScreenWhichGoesToTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // What the main looper runs after onCreate, before an activity opens (the graph's
        // collection of the relay)
        shadowOf(Looper.getMainLooper()).idle()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        assertTrue(splash.get().isFinishing)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        val login = controller.get()
        val fragment = login.supportFragmentManager.fragments.single { it is LoginFragment }
        assertEquals("+7 ", login.findViewById<TextInputLayout>(R.id.phone_layout).editText!!.text.toString())
        assertTrue(login.findViewById<View>(R.id.login).isShown)
        println("Screen: ${login.javaClass.name}, fragment ${fragment.javaClass.name}; it shows: ${shownTexts(login.window.decorView)}")

        // The app came to the foreground: the relay told NotificationChannelManager, which made
        // the push channels
        shadowOf(Looper.getMainLooper()).idle()
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(channels.containsAll(NotificationChannelType.values().map { it.name }))
        // and UpdateManager, which asked Play for an update and heard back (here, without the
        // Play Store, an error)
        assertTrue(ShadowLog.getLogsForTag("UpdateManager").any { it.msg.startsWith("UpdateListener") })
        // closed: its presenter leaves the app's bus (EventBus's static default), which a later test's login posts to
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(8090)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
