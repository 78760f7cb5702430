/*
 * Inflates the readme layout under the app theme, with a plain Application. It wires an
 * InfoScreenPresenter to the layout through a view that records agree and close taps in answers.
 * The test then makes the WebView's client report a load error. The error must make the stub's
 * button visible, and pressing that button must report close and nothing else.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.evtevex.rider.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The readme screen's error stub (its page and confirm under the app: StartScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReadmeScreenTest {
    private val url = "http://127.0.0.1/readme"
    private lateinit var root: View
    private lateinit var webView: WebView
    private val answers = mutableListOf<String>()

    @Before
    fun open() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        root = LayoutInflater.from(context).inflate(R.layout.fragment_readme, null)
        webView = root.findViewById(R.id.wv_readme_content)
        val presenter = InfoScreenPresenter()
        presenter.attachView(object : InfoScreenPresenter.View {
            override fun onAgreeClick() { answers += "agree" }
            override fun onCloseClick() { answers += "close" }
        }, root)
        // The presenter is started first and only then handed the model, so the page address
        // reaches an already attached view.
        presenter.onStart()
        // As AppSystem hands it the fragment's arguments, which MiscActivity's readme intent fills.
        presenter.onRestoreState(Bundle().apply { putSerializable("model", ReadmeModel(url)) })
    }

    @Test
    fun aFailedPageShowsTheStubWhoseButtonCloses() {
        // The request and the error are both passed as null; only the callback being reached
        // matters for the stub.
        shadowOf(webView).webViewClient.onReceivedError(webView, null, null)
        val button = root.findViewById<View>(R.id.button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // Exactly one entry: the click reports close and never agree.
        assertEquals(listOf("close"), answers)
    }
}
