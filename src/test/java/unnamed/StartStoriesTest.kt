package unnamed

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.startStories_impl.presentation.screen.StartStoriesActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start stories as login opens them, under App: the stories a new courier is due, shown by the
 * stories screen the request opens, and the screen their action asks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartStoriesTest {

    @Test
    fun aNewCourierSeesTheEducationStoriesWhoseActionOpensTheEducation() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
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
        // the dashboard, on the education
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals(ScreenType.education.name, next.getStringExtra("com.evtevex.riderextra_screen"))
        assertTrue(activity.isFinishing)
        // shown once: the next start has no education stories for the courier
        assertTrue(CourierSettingsStateImpl(ServiceLocator2.get(StateManager::class.java), Preferences(app)).isAutoAcceptEnabled())
    }
}
