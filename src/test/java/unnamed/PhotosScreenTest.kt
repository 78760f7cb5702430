/*
 * Seeds the local backend with three bag photos across two shifts, two of them reviewed, and saves
 * an active shift locally. It then shows the screen FragmentFactoryImpl builds for the eco bag
 * option. The list's items mix shift headers and photo rows. The assertion reduces each item to
 * its status or the word "shift", so order and grouping are checked together. The screen loads
 * asynchronously, so the test waits on the adapter's count before reading it.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.PhotosPaths
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.status.Status
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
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

/**
 * The bag photos screen (PromoFragment, the screen FragmentFactoryImpl builds) shows the courier's
 * photos the server keeps: each work shift, newest first, followed by its photos and their review
 * status, and offers a new photo once a shift has been given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class PhotosScreenTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as RegistryApp
        backend = Backend.start(0)
        val courier = backend.store.addCourier("+79990001122", "Ivan")
        app.useBackend(backend, courier)
        val shiftManager = ShiftManager(Preferences(app))
        // The active shift saved here and registered with the locator is what the last assertion
        // relies on to show the new-photo button.
        shiftManager.saveShiftInfo("shift-2", null, null, Status.ACTIVE, false, null)
        ServiceLocator2.register(ShiftManager::class.java, shiftManager)

        // Yesterday at 09:00 UTC; today's shift starts at the same hour a day later.
        val yesterday = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS).minusDays(1).plusHours(9)
        val today = yesterday.plusDays(1)
        // The first two photos share yesterday's shift, which ends four hours after it starts. The
        // third belongs to today's shift, which has no end.
        PhotosPaths.addPhoto(backend.store, courier, "bag", yesterday, yesterday.plusHours(4), backend.url() + "photos/1.jpg")
        PhotosPaths.addPhoto(backend.store, courier, "bag", yesterday, yesterday.plusHours(4), backend.url() + "photos/2.jpg")
        PhotosPaths.addPhoto(backend.store, courier, "bag", today, null, backend.url() + "photos/3.jpg")
        // The third photo gets no review, so it stays waiting.
        PhotosPaths.review(backend.store, courier, "bag", backend.url() + "photos/1.jpg", "approved")
        PhotosPaths.review(backend.store, courier, "bag", backend.url() + "photos/2.jpg", "declined")
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun theScreenShowsEachShiftNewestFirstWithItsPhotos() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = FragmentFactoryImpl().create().createFragment(PhotosScreenModel("profile", ServiceOption.BagOption.EcoBagOption))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.photos_list)
        // Polls the looper until the adapter shows items, since the photos arrive from the backend
        // asynchronously.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        val items = (list.adapter as PhotosAdapter).currentList
        // Expected: today's shift with its waiting photo, then yesterday's shift with the approved
        // and the declined photo in the order they were added.
        assertEquals(
            listOf("shift", PhotoStatusModel.PhotoStatus.WAITING, "shift", PhotoStatusModel.PhotoStatus.APPROVED, PhotoStatusModel.PhotoStatus.DECLINED),
            items.map { if (it is PhotoStatusModel) it.status else "shift" }
        )
        // The first header is today's shift, which confirms newest-first ordering.
        assertEquals(OffsetDateTime.now(ZoneOffset.UTC).toLocalDate(), (items[0] as WorkShiftModel).startDate.toLocalDate())
        assertEquals("Bag photos", fragment.requireView().findViewById<TextView>(R.id.title).text.toString())
        // A shift has been given, so a new photo may be taken.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.secondary_button).visibility)
    }
}
