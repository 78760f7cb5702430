/*
 * Opens the offer's fragments in a bare Host activity, with the app wired to an in-process
 * backend, then checks what each screen shows and which action the backend records for the
 * courier's offer. setUp issues tokens for one courier and builds an authorized Retrofit client. A
 * NetworkApi proxy hands out services, the authorization repository and a silent error callback,
 * and fails on anything else. A download is completed by writing the expected PDF under the app's
 * external files dir and broadcasting ACTION_DOWNLOAD_COMPLETE. awaitUntil returns silently on
 * timeout, so each test asserts its condition again after waiting.
 */
package unnamed

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.DocumentPaths
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import com.evtevex.rider.commonModels.documents.dto.FileType
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The offer's screens against the backend stand-in: as the registry's DocumentsNavigator
 * (DocumentsNavigatorFactory's OfferPresenter) opens them, the notice of a new offer and the
 * offer's document that the courier reads and confirms; as FragmentProvider opens it, the offer's
 * info, whose button opens the agreement's document to be accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class, shadows = [PdfViewTest.StandInPdfRenderer::class, PdfViewTest.StandInPage::class])
class OfferScreensTest {

    private lateinit var backend: Backend
    private lateinit var courier: backend.Store.Courier
    private lateinit var app: RegistryApp

    @Before
    fun setUp() {
        // A fresh backend on a free port for every test, so publications and recorded actions
        // never carry over.
        backend = Backend.start(0)
        courier = backend.store.addCourier("+79990001122", "Ivan")
        // Tokens built from the issued pair, so requests are authorized from the first call on.
        val tokens = ShiftsRepoTest.Tokens(backend.store.issueTokens(courier))
        app = RuntimeEnvironment.getApplication() as RegistryApp
        val retrofit = AuthorizedApiClientFactory(app, tokens, StringProvider { backend.url() }).create()
        val authorization = AuthorizationRepositoryImpl(retrofit.create(AuthApi::class.java), tokens, object : CourierScreen {})
        // createService, createSiteService and createOnboardingService all map to retrofit.create
        // on the requested interface, so every service reaches this backend; getFeatureCheck
        // returns the authorization repository, and any other method throws with its name.
        app.apis[NetworkApi::class] = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "createService", "createSiteService", "createOnboardingService" -> retrofit.create(args[0] as Class<*>)
                "getFeatureCheck" -> authorization
                "getErrorCallback" -> ErrorCallback2 { _, _ -> }
                else -> error("the offer screens call no ${method.name}")
            }
        } as NetworkApi
        // Every primitive-boolean config method returns false and every other one returns null.
        app.useConfig { method ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        app.apis[DatabaseHelper::class] = object : DatabaseHelper {
            override val globalRouter = GlobalRouter(false)
        }
        // A real MiscNavigationApi; aNoticeOfAnOfferNoLongerInForceStays attaches its own
        // navigator to it to count back navigations.
        app.apis[MiscNavigationApi::class] = MiscNavigationApiFactory().create()
        val preferences = Preferences(app)
        ServiceLocator2.register(ShiftManager::class.java, ShiftManager(preferences))
        // trackManagerOf's result is registered under the CourierScreen key.
        ServiceLocator2.register(CourierScreen::class.java, trackManagerOf(app, preferences))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * The screen's fragment destination is instantiated by reflection with its arguments; the !!
     * fails if the screen has no fragment destination, and commitNow makes requireView usable at
     * once.
     */
    private fun show(screen: Screen): Fragment {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val destination = screen.getFragmentDestination()!!
        val fragment = destination.fragmentClass.newInstance().apply { arguments = destination.arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Idles the main looper every 20 ms for up to 10 seconds; it neither throws nor reports when
     * the deadline passes.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A notice of an offer no longer in force cannot be closed at the server: the notice stays. */
    @Test
    fun aNoticeOfAnOfferNoLongerInForceStays() {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        // A second publication leaves version 2 in force, while the notice below is built with
        // FileInfoModel(1, "", "").
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-2.pdf")
        // Counts performBack calls made through the misc screens' router.
        var backs = 0
        // the misc screens' router, as MiscActivity attaches its navigator to it
        (app.apis[MiscNavigationApi::class] as MiscNavigationApi)
            .attach(object : BaseNavigator(Robolectric.buildActivity(Host::class.java).setup().get(), android.R.id.content) {
                override fun performForward(command: Forward) {
                }

                override fun performReplace(command: RouterHolder) {
                }

                override fun performBack() {
                    backs++
                }
            })
        val fragment = show(DocumentsNavigatorFactory(app).create().createDocumentRequest(FileInfoModel(1, "", "")))

        // The toolbar's only ImageButton is clicked; single() fails if it has none or several.
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        // When the test passes, no back ever comes, so this wait runs for the full 10 seconds and
        // gives any late back time to arrive before backs is checked.
        awaitUntil { backs > 0 }
        // The backend recorded no action for the offer, so closing was refused.
        assertEquals(null, DocumentPaths.actionOf(backend.store, courier, "offer"))
        assertEquals(0, backs)
        assertTrue(fragment.isAdded)
    }

    /** The notice made again from its saved state (the device turned) still closes its offer. */
    @Test
    fun theNoticeMadeAgainStillClosesItsOffer() {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        // The controller is kept so that recreate can rebuild the activity.
        val host = Robolectric.buildActivity(Host::class.java).setup()
        val destination = DocumentsNavigatorFactory(app).create().createDocumentRequest(FileInfoModel(1, "", "")).getFragmentDestination()!!
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, destination.fragmentClass.newInstance().apply { arguments = destination.arguments }).commitNow()
        // recreate destroys and rebuilds the activity; the fragment is restored from its saved
        // state, and host.get() then returns the new activity whose toolbar is clicked.
        host.recreate()

        host.get().findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        awaitUntil { DocumentPaths.actionOf(backend.store, courier, "offer") != null }
        // The recorded action has the form action@version, here closing version 1.
        assertEquals("closed@1", DocumentPaths.actionOf(backend.store, courier, "offer"))
    }

    @Test
    fun theOfferIsDownloadedShownAndConfirmedAsRead() {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        // The permission is granted before the fragment opens, so the fragment can request the
        // download; the first await counts that request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the notice's button opens the offer to be read
        val fragment = show(OfferFragment.newScreen(true))
        awaitUntil { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount > 0 }
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)

        // the download manager puts the offer's file where it was asked to, and says so
        File(app.getExternalFilesDir(null), "offer_referral/offer1.pdf").apply { parentFile!!.mkdirs() }
            .writeText("%PDF-1.4\n1 0 obj\n<< /Type /Page /MediaBox [0 0 595 842] >>\nendobj\n%%EOF\n")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Idling lets the fragment handle the broadcast and show the document and its button.
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val button = view.findViewById<Button>(R.id.actionButton)
        assertTrue(button.isShown)
        assertEquals(app.getString(R.string.btn_acquaint), button.text.toString())

        button.performClick()
        // Confirming is expected to finish the activity once the backend has recorded the
        // acceptance.
        awaitUntil { fragment.requireActivity().isFinishing }
        assertEquals("accepted@1", DocumentPaths.actionOf(backend.store, courier, "offer"))
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    @Config(shadows = [PdfViewTest.StandInPdfRenderer::class, PdfViewTest.StandInPage::class])
    fun theOfferListsItsEarlierVersionsUnderItsPages() {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-2.pdf")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fragment = show(OfferFragment.newScreen(true))
        awaitUntil { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount > 0 }
        // offer2.pdf, because version 2 is the one in force; this PDF has two page objects.
        File(app.getExternalFilesDir(null), "offer_referral/offer2.pdf").apply { parentFile!!.mkdirs() }
            .writeText("%PDF-1.4\n1 0 obj\n<< /Type /Page >>\nendobj\n2 0 obj\n<< /Type /Page >>\nendobj\n%%EOF\n")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()

        // two pages, the heading and the one earlier version
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvPdf)
        // Two pages, the "Earlier versions" heading and one earlier version give 4 items.
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0)
        // measure(0, 0) means UNSPECIFIED in both directions; a 100000-high layout then gives
        // every item a child view.
        list.layout(0, 0, 1000, 100_000)
        // Only TextView children are kept; the assertion expects exactly the heading and the
        // version row, so the page rows must not be plain TextViews.
        val rows = list.children.mapNotNull { (it as? TextView)?.text?.toString() }.toList()
        // history must hold exactly one earlier version; its date string, formatted in the dotted
        // style, fills offer_subtitle_with_date.
        assertEquals(listOf("Earlier versions", app.getString(R.string.offer_subtitle_with_date,
            DateFormatter.INSTANCE.formatDottedDateFromString(DocumentPaths.history(backend.store, "offer").single()))), rows)
    }

    @Test
    fun theOfferInfoShowsTheOfferAndItsButtonOpensTheAgreementToBeAccepted() {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val opened = mutableListOf<Screen>()
        // The router DatabaseHelper supplies; forward commands sent through it are collected in
        // opened instead of being performed.
        val router = (app.apis[DatabaseHelper::class] as DatabaseHelper).getRouter()
        router.getNavigatorHolder().subscribe(object : BaseNavigator(Robolectric.buildActivity(Host::class.java).setup().get(), android.R.id.content) {
            override fun performForward(command: Forward) {
                opened += command.getScreen()
            }

            override fun performReplace(command: RouterHolder) {
            }
        })
        // Texts the screens show: the info text, the info button "Read the offer" and the accept
        // button "Accept the offer".
        val offer = YandexOfferData("offer", "Profi", "The offer", "Become a profi courier", "Read the offer", "Accept the offer")

        val info = show(OfferInfoFragment.createScreen(offer)).requireView()
        // The agreement text is filled asynchronously, so the assertions wait for it first.
        awaitUntil { info.findViewById<TextView>(R.id.agreementTextView).text.isNotEmpty() }
        assertEquals("Become a profi courier", info.findViewById<TextView>(R.id.infoTextView).text.toString())
        info.findViewById<Button>(R.id.actionButton).apply { assertEquals("Read the offer", text.toString()) }.performClick()

        // the agreement's document: downloaded, shown and accepted
        val fragment = show(opened.single())
        awaitUntil { shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount > 0 }
        File(app.getExternalFilesDir(null), "documents/agreement_1.pdf")
            .writeText("%PDF-1.4\n1 0 obj\n<< /Type /Page /MediaBox [0 0 595 842] >>\nendobj\n%%EOF\n")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        val accept = fragment.requireView().findViewById<Button>(R.id.accept)
        // The accept button only shows after the downloaded agreement is handled.
        awaitUntil { accept.isShown }
        assertTrue(accept.isShown)
        assertEquals("Accept the offer", accept.text.toString())

        accept.performClick()
        awaitUntil { DocumentPaths.actionOf(backend.store, courier, "offer") != null }
        // Accepting from the agreement screen records acceptance of version 1 of the offer.
        assertEquals("accepted@1", DocumentPaths.actionOf(backend.store, courier, "offer"))
    }

    /** The offer's copy on the device serves until a newer offer is in force, which is downloaded again. */
    @Test
    fun theOffersCopyServesUntilANewerOfferIsInForce() = runBlocking<Unit> {
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-1.pdf")
        // The cast fails if the factory returns anything other than an OfferPresenter; only that
        // type exposes the interactor.
        val interactor = (DocumentsNavigatorFactory(app).create() as OfferPresenter).interactor
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))

        // With no copy on the device it returns null and enqueues a download, which makes
        // requestCount 1.
        assertEquals(null, interactor.downloadOffer("Offer", "Downloading", FileType.OFFER))
        val copy = File(app.getExternalFilesDir(null), "offer_referral/offer1.pdf").apply { writeText("%PDF-1.4") }
        // With offer1.pdf present the copy is returned as is, and requestCount stays 1.
        assertEquals(copy, interactor.downloadOffer("Offer", "Downloading", FileType.OFFER))
        assertEquals(1, downloads.requestCount)

        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer-2.pdf")
        // Once version 2 is in force, the version 1 copy no longer serves: null again and a second
        // request, so the count becomes 2.
        assertEquals(null, interactor.downloadOffer("Offer", "Downloading", FileType.OFFER))
        assertEquals(2, downloads.requestCount)
    }
}
