package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.evtevex.core.presentationlayer.views.implementations.StubView
import com.evtevex.rider.R
import com.evtevex.rider.ui.stub.UiPendingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens' stub (layout stub) while a screen loads: its pending view is the app's row of dots
 * (UiPendingView), sized for its dots, each growing and shrinking in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class PendingStubTest {

    @Test
    fun aLoadingStubShowsItsDotsGrowingInTurn() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val stub = activity.layoutInflater.inflate(R.layout.stub, null) as StubView

        stub.setModel(BannerConfig.builder().visible(true).build())

        val pending = stub.findViewById<View>(R.id.pending) as UiPendingView
        assertEquals(View.VISIBLE, pending.visibility)
        assertEquals(View.GONE, stub.findViewById<View>(R.id.header).visibility)
        val dot = activity.resources.getDimensionPixelSize(R.dimen.pending_dot_max)
        pending.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // three dots side by side, one high
        assertEquals(3 * dot, pending.measuredWidth)
        assertEquals(dot, pending.measuredHeight)
        pending.draw(Canvas(Bitmap.createBitmap(3 * dot, dot, Bitmap.Config.ARGB_8888)))
        // a dot peaks one step into its turn and rests outside its two steps
        assertEquals(dot.toFloat(), pending.computeDotSize(1f), 0.01f)
        assertEquals(pending.minDotSize.toFloat(), pending.computeDotSize(2.5f), 0.01f)
    }
}
