/*
 * Opens StaticPageFragment inside a bare AppCompatActivity and checks the StaticPageView it
 * returns. The WebView must load the model's url with JavaScript on, and the toolbar takes its
 * title from the model. A reported load error shows the stub with the model's message, and a tel:
 * link goes to an ACTION_VIEW intent instead of the WebView.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evtevex.rider.R
import com.evtevex.rider.webview.StaticPageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The static page screen shows the page its intent's model names, and its failures and phone links. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StaticPageTest {

    private val url = "https://example.org/rules"

    private fun open(): StaticPageView {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup() runs onCreate, so the AppCompat views inflate against an AppCompat
        // theme; NoActionBar leaves the page's own Toolbar as the only bar.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        // Both string ids are static_page_reload, which is why both the toolbar title and the
        // error message below read Reload.
        val model = StaticPageModel(ImageSpec("", R.string.static_page_reload, R.string.static_page_reload, true), url)
        val fragment = StaticPageFragment().apply { arguments = Bundle().apply { putSerializable("model", model) } }
        // commitNow attaches the fragment synchronously, so its view exists once the looper has
        // drained and requireView can return it.
        activity.supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView() as StaticPageView
    }

    @Test
    fun showsTheModelsPageAndItsErrorWhenTheLoadFails() {
        val page = open()
        val webView = page.findViewById<WebView>(ResIds2.ICON_ID)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("Reload", page.findViewById<Toolbar>(ResIds2.SUBTITLE_ID).title)

        // The request and error are passed as null; the client still shows the stub, so the page
        // reacts to the callback itself rather than to its details.
        shadowOf(webView).webViewClient.onReceivedError(webView, null, null)
        assertEquals(View.VISIBLE, page.mStub.visibility)
        assertEquals("Reload", page.findViewById<TextView>(ViewIds.message).text.toString())
    }

    @Test
    fun aPhoneLinkOpensTheDialerInsteadOfLoading() {
        val page = open()
        val webView = page.findViewById<WebView>(ResIds2.ICON_ID)
        // Returning true means the WebView does not load the tel: URL. Instead, the intent is
        // started on the application context and read back from its shadow.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:+70000000000"))
        val started = shadowOf(page.context.applicationContext as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("tel:+70000000000"), started.data)
    }

    private companion object {
        /**
         * Id given to the container view, used both to build it and as the target of the fragment
         * replace.
         */
        const val CONTAINER = 0x7f0a0ffe
    }
}
