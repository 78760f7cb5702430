package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import backend.DocumentPaths
import backend.OnboardingPaths
import com.evtevex.rider.App
import com.evtevex.rider.R
import com.evtevex.rider.businesslayer.activities.LoginActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.provider.FirebaseInitProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DocumentEntity.DocumentType

/**
 * A new courier's onboarding as the login opens it (App; MiscActivity's onboarding screen, the
 * registry's OnboardingNavigator): the application form filled and sent reaches the stand-in, and
 * the onboarding's steps show; its documents step lists what the citizenship asks for, whose photos,
 * taken with the camera app, the list sends to the application; the other-country application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingScreenTest {
    private lateinit var backend: Backend
    private val opened = mutableListOf<ActivityController<*>>()
    private val phone = "+79990005566"

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        backend = Backend.start(8090)
        val app = RuntimeEnvironment.getApplication() as App
        // this app's WorkManager: WorkManager keeps the first app's instance (or an earlier test's) for the whole JVM
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
    }

    /** The onboarding's intent, as the login opens it for a courier whose session and phone it kept (the login keeps them). */
    private fun signedIn(): Intent? {
        val app = RuntimeEnvironment.getApplication() as App
        Preferences(app).setString("onboarding_phone", phone)
        val tokens = backend.store.issueTokens(backend.store.addCourier(phone, "Oleg"))
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        return MiscActivity.createOnboardingIntent(app)
    }

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = null
        // closed: the login's presenter leaves the app's bus (EventBus's static default), which a later test posts to
        opened.reversed().forEach { it.pause().stop().destroy() }
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        FirebaseRemoteConfig.getInstance().reset()
    }

    private fun pick(field: android.view.View, choice: String) {
        val shown = ShadowDialog.getLatestDialog()
        field.performClick()
        idleUntil { ShadowDialog.getLatestDialog().let { it !== shown && it is BottomSheetDialog } }
        val rows = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RecyclerView>(R.id.recycler)!!
        idleUntil { rows.childCount > 0 }
        rows.children.first { (it as? TextView ?: it.findViewById(R.id.citizenshipRowName)).text.toString() == choice }.performClick()
        idleUntil { false }
    }

    /** Opens the onboarding as the login does ([intent] it started) and sends the form for a citizen of Kazakhstan in Kazan: [next] opens. */
    private fun sendForm(intent: Intent? = signedIn(), next: Class<*> = OnboardingFragment::class.java): ActivityController<MiscActivity> {
        val controller = Robolectric.buildActivity(MiscActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is OnboardingLocationFragment)

        pick(activity.findViewById(R.id.iet_country), "Казахстан")
        pick(activity.findViewById(R.id.iet_city), "Казань")
        assertEquals("Казань", activity.findViewById<TextView>(R.id.iet_city).text.toString())
        // without a name the form is not sent
        assertFalse(activity.findViewById<TextView>(R.id.btn_send).isEnabled)
        activity.findViewById<EditText>(R.id.iet_name).setText("Oleg")
        assertTrue(activity.findViewById<TextView>(R.id.btn_send).isEnabled)
        activity.findViewById<TextView>(R.id.btn_send).performClick()
        idleUntil { next.isInstance(activity.supportFragmentManager.findFragmentById(R.id.content)) }
        return controller
    }

    @Test
    fun aNewCourierSendsTheApplicationFormAndSeesTheOnboardingSteps() {
        val activity = sendForm().get()
        assertEquals("created", OnboardingPaths.status(backend.store, phone))
        assertEquals("Oleg", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertEquals(activity.getString(R.string.onboarding_add_documents),
            activity.findViewById<TextView>(R.id.tv_documents).text.toString())
    }

    /**
     * Other countries' couriers applying elsewhere, as the remote config carries it
     * (other_country_block): the form's own country opens the other-country application, whose
     * button opens its address.
     */
    @Test
    fun theFormsOwnCountryOpensTheOtherCountryApplication() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("other_country_block" to
            """{"isBlocked":true,"fillApplicationUrl":"https://apply.example/other-country"}"""))
        val activity = Robolectric.buildActivity(MiscActivity::class.java, MiscActivity.createOnboardingIntent(RuntimeEnvironment.getApplication())).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(android.R.id.content) is OnboardingLocationFragment }

        pick(activity.findViewById(R.id.iet_country), activity.getString(R.string.option_mine))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("CountryNotFoundFragment")?.view != null }
        val application = activity.supportFragmentManager.findFragmentByTag("CountryNotFoundFragment") as FillApplicationUrlFragment
        application.requireView().findViewById<android.view.View>(R.id.button).performClick()
        assertEquals("https://apply.example/other-country", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** The camera app asked for by [activity] writes its picture into the new file under [folder] and answers OK. */
    private fun takePhoto(activity: android.app.Activity, folder: String) {
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        // the camera app writes the file the intent names
        val output = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.lastPathSegment
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
            File(activity.getExternalFilesDir(null), folder).listFiles()!!.single { it.name == output })
        shadowOf(activity).receiveResult(camera, android.app.Activity.RESULT_OK, Intent())
    }

    @Test
    fun theDocumentsListIsWhatTheCitizenshipAsksForAndTheirPhotosTakenReachTheApplication() {
        val activity = sendForm().get()
        useCameraApp(activity.application)
        activity.findViewById<android.view.View>(R.id.ll_documents).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler)?.adapter as DocumentsAdapter? }
        idleUntil { list()?.itemCount == 5 }
        assertEquals(listOf("PASSPORT", "TIN", "MIGRATION_CARD", "VALID_REGISTRATION", "HEALTH_INSURANCE_POLICY"),
            list()!!.currentList.map { it.type.name })
        assertFalse(activity.findViewById<android.view.View>(R.id.btnSend).isEnabled)

        // each document the list asks photos of (the TIN none) opened, its photos taken with the camera app
        val photos = mapOf(DocumentType.PASSPORT to 1, DocumentType.MIGRATION_CARD to 2, DocumentType.VALID_REGISTRATION to 2,
            DocumentType.HEALTH_INSURANCE_POLICY to 1)
        for ((type, count) in photos) {
            idleUntil { list()?.itemCount == 5 }
            // the list laid out on a tall screen, every row in it
            val rows = activity.findViewById<RecyclerView>(R.id.recycler).apply {
                measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 20000)
            }
            rows.findViewHolderForAdapterPosition(list()!!.currentList.indexOfFirst { it.type.name == type.name })!!.itemView.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is DocumentPhotoFragment }
            assertEquals(activity.getString(type.titleResId), activity.findViewById<TextView>(R.id.document_title).text.toString())
            val grid = activity.findViewById<RecyclerView>(R.id.documents_list)
            for (taken in 1..count) {
                grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                takePhoto(activity, "rider/" + type.code)
                idleUntil { grid.adapter!!.itemCount == taken + 1 }
            }
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is DocumentsFragment }
        }
        val send = activity.findViewById<android.view.View>(R.id.btnSend)
        idleUntil { send.isEnabled }
        send.performClick()

        // the uploads, once enqueued, started as WorkManager's scheduler would (Robolectric runs none),
        // within the worker's own retries (30 s, then 60 s after a failed attempt)
        val work = WorkManager.getInstance(activity) as WorkManagerImpl
        fun sent() = photos.all { (type, count) -> OnboardingPaths.photos(backend.store, phone, activity.getString(type.titleResId)).size == count }
        val deadline = System.currentTimeMillis() + 120_000
        while (!sent() && System.currentTimeMillis() < deadline) {
            for (type in photos.keys) work.getWorkInfosForUniqueWork(type.code).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }.forEach { work.startWork(it.id.toString()) }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        for ((type, count) in photos) assertEquals(count, OnboardingPaths.photos(backend.store, phone, activity.getString(type.titleResId)).size)
        assertEquals("docs_sent", OnboardingPaths.status(backend.store, phone))
        // the photos sent are gone from the device
        idleUntil { photos.keys.all { File(activity.getExternalFilesDir(null), "rider/" + it.code).listFiles()!!.isEmpty() } }
        for (type in photos.keys) assertEquals(0, File(activity.getExternalFilesDir(null), "rider/" + type.code).listFiles()!!.size)
    }

    /** Moves the application from [phone] on to [status] at the stand-in. */
    private fun moveApplication(phone: String, status: String) {
        val sent = java.net.URL(backend.url() + "api/v1/onboarding/job-application/status").openConnection() as java.net.HttpURLConnection
        sent.requestMethod = "POST"
        sent.doOutput = true
        sent.setRequestProperty("Content-Type", "application/json")
        sent.outputStream.use { it.write("""{"statusId":"$status","phone":"$phone"}""".toByteArray()) }
        assertEquals(200, sent.responseCode)
    }

    @Test
    fun anApplicationAtTheOffersSigningOpensTheMeetingWhichGetsTheOfficesAddress() {
        val controller = sendForm()
        moveApplication(phone, "signing_offer")

        controller.pause().resume()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment)
        // the office's address the stand-in gives, kept for the meeting (the device's geocoder, which
        // places it on the map and shows its line, finds nothing under Robolectric)
        val kept = Preferences(activity)
        idleUntil { kept.getString("onboarding_address", "") != "" }
        assertEquals("Казань, улица Баумана, 5", kept.getString("onboarding_address", ""))
    }

    /** With the test on (onboarding_feature_settings), a test passed at the stand-in shows on the next return to the steps, which no longer offer the video materials. */
    @Test
    fun aPassedTestNoLongerOffersTheVideoMaterials() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("onboarding_feature_settings" to """{"isNeedTest":true}"""))
        val controller = sendForm()
        val activity = controller.get()
        val videos = activity.findViewById<android.view.View>(R.id.ll_video_materials)
        idleUntil { videos.isShown }
        assertTrue(videos.isShown)
        moveApplication(phone, "test_passed")
        controller.pause().resume()
        idleUntil { Preferences(activity).getString("onboarding_test_status", "") == TestStatus.TEST_FINISHED.name }

        controller.pause().resume()
        assertTrue(activity.findViewById<android.view.View>(R.id.ll_test).isShown)
        assertEquals(android.view.View.GONE, videos.visibility)
    }

    /** With the test on, a screen turned mid-test keeps its questions' order, the question it is at and the answer given there. */
    @Test
    fun aTestTurnedMidwayKeepsItsQuestionsAndTheAnswerGiven() {
        val questions = (1..6).joinToString(",") { """{"question":"Q$it","answers":[{"text":"A$it","isRight":true}]}""" }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("onboarding_feature_settings" to """{"isNeedTest":true}""",
            "onboarding_test" to """{"rightAnswersForSuccess":6,"questions":[$questions]}"""))
        val controller = sendForm()
        fun pager() = controller.get().findViewById<ViewPager2>(R.id.pager)
        fun shown() = (pager()?.adapter as ItemAdapter?)?.currentList?.map { it.question }
        fun answers(page: Int) = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)
            ?.itemView?.findViewById<RecyclerView>(R.id.question_answers)?.getChildAt(0)
        controller.get().findViewById<android.view.View>(R.id.ll_test).performClick()
        awaitFrames { shown()?.size == 6 && answers(0) != null }
        val order = shown()
        answers(0)!!.performClick()
        controller.get().findViewById<android.view.View>(R.id.submit_button).performClick()
        awaitFrames { answers(1) != null }
        answers(1)!!.performClick()

        // the device turned: the activity made again, its screens' view models kept (Robolectric's
        // last step, giving the new window focus, finds no window root for this activity)
        runCatching { controller.recreate() }
        awaitFrames { shown()?.size == 6 && pager().currentItem == 1 }
        assertEquals(order, shown())
        assertEquals(1, pager().currentItem)
        assertTrue(controller.get().findViewById<android.view.View>(R.id.submit_button).isEnabled)
    }

    /** Runs the main looper until [done], up to 20 s (the login's calls answer on the stand-in's threads). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The phone with no courier logs in through the login screen: the onboarding's intent it starts. */
    private fun logIn(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, ScreenType.log_in)).setup().also { opened.add(it) }.get()
        val phoneField = login.findViewById<TextInputLayout>(R.id.phone_layout).editText!!
        "9990001122".forEach { phoneField.append(it.toString()) }
        login.findViewById<android.view.View>(R.id.login).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val code = login.findViewById<TextInputLayout>(R.id.input_layout)
        await { code.isShown }
        code.editText!!.setText(java.net.URL(backend.url() + "verify/sms?phone=79990001122").readText()
            .substringAfter("\"text\":\"").substringBefore("\""))

        val started = mutableListOf<Intent>()
        fun onboarding() = started.firstOrNull { it.component?.className == MiscActivity::class.java.name }
        await { started += generateSequence { shadowOf(app).nextStartedActivity }; onboarding() != null }
        return onboarding()!!
    }

    /**
     * A phone with no courier logs in: the login's guest token lets the app read the job
     * application, there is none, and the onboarding opens; its form sent, the documents step shows,
     * and the application moved on at the stand-in, the meeting.
     */
    @Test
    fun aNewCourierGoesFromTheLoginThroughTheOnboarding() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}"""))
        val controller = sendForm(logIn()).also { opened.add(it) }
        val activity = controller.get()
        assertEquals("created", OnboardingPaths.status(backend.store, "+79990001122"))
        activity.findViewById<android.view.View>(R.id.ll_documents).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is DocumentsFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is DocumentsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is OnboardingFragment }

        moveApplication("+79990001122", "signing_offer")
        controller.pause().resume()
        await { activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment }
    }

    /**
     * With the job offer required, the new courier's form opens the meeting, whose Next opens the
     * offer: read with the login's guest token, downloaded and signed, the application moves on
     * to the signed offer; the login's finding no application shows no error.
     */
    @Test
    @Config(shadows = [PdfViewTest.StandInPdfRenderer::class, PdfViewTest.StandInPage::class])
    fun aNewCourierSignsTheJobOfferFromTheMeeting() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}""", "job_offer_feature" to "true"))
        DocumentPaths.publish(backend.store, "offer", backend.url() + "files/offer.pdf")
        val activity = sendForm(logIn(), ActualDocumentsFragment::class.java).also { opened.add(it) }.get()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<android.view.View>(R.id.actual_next).performClick()
        val downloads = shadowOf(activity.getSystemService(android.app.DownloadManager::class.java))
        await { downloads.requestCount > 0 }

        // the download manager puts the offer's file where it was asked to, and says so
        File(activity.getExternalFilesDir(null), "offer_referral/offer1.pdf")
            .writeText("%PDF-1.4\n1 0 obj\n<< /Type /Page /MediaBox [0 0 595 842] >>\nendobj\n%%EOF\n")
        activity.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        await { activity.findViewById<TextView>(R.id.actionButton)?.isShown == true }
        val accept = activity.findViewById<TextView>(R.id.actionButton)
        assertEquals(activity.getString(R.string.offer_accept), accept.text.toString())
        accept.performClick()
        await { OnboardingPaths.status(backend.store, "+79990001122") == "offer_signed" }
        // the one toast is the login's (no courier with this phone): none for the missing application
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /**
     * A new courier's meeting keeps the office's address and asks the device's geocoder where it
     * is (which finds nothing under Robolectric): the meeting stays up past the geocoder's answer
     * (the platform's blocking lookup gives up after 15 s), and nothing ends the app.
     */
    @Test
    fun aNewCouriersMeetingOutlastsTheGeocodersAnswer() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("attest_feature" to """{"needAttest":false}""", "job_offer_feature" to "true"))
        val activity = sendForm(logIn(), ActualDocumentsFragment::class.java).also { opened.add(it) }.get()
        // what would end the app on a device: an exception no one catches on the main thread
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        await { Preferences(activity).getString("onboarding_address", "") == "Казань, улица Баумана, 5" }
        val deadline = System.currentTimeMillis() + 18_000
        while (crashes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf<Throwable>(), crashes)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is ActualDocumentsFragment)
    }
}
