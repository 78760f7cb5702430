/*
 * Runs the documents' upload against a backend started on port 0 for each test, with the courier
 * registered under phone. setUp also answers every Boolean remote config flag with false, installs
 * a fresh WorkManager and creates the onboarding application, all before any worker or view model
 * runs. The first test builds UploadDocumentsWorker itself through runWorker, so it can choose the
 * run attempt number. The second goes through the view model, and runWork starts the unique work
 * that the view model enqueued. stop must run after each test so that the next test class does not
 * reuse this WorkManager.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import com.evtevex.rider.onboarding_impl.domain.worker.UploadDocumentsWorker
import java.awt.image.BufferedImage
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DocumentEntity.DocumentType
import unnamed.DocumentEntity.UploadStatus

/**
 * The documents' upload (the list's send under App: OnboardingScreenTest): a refused upload by
 * UploadDocumentsWorker is retried, then fails; a document's photo screen's view model
 * (DocumentUploadViewModel, as DocumentsComponent builds it) keeps the photo taken with the
 * document and sends an additional document on its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class DocumentUploadTest {

    /**
     * A new Backend is made in each setUp and stopped in stop, so no test sees another test's
     * store.
     */
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication() as RegistryApp
    private val phone = "+79990001177"
    /**
     * Only takePhotos uses this passport document, as the document that the photo files are made
     * for.
     */
    private val passport = DocumentEntity(DocumentType.PASSPORT, 1, 0, null, null)

    @Before
    fun setUp() {
        backend = Backend.start(0)
        // The courier is added under phone, the same phone the onboarding preferences carry below,
        // so the assertions can look the courier up in the store by phone.
        val network = app.useBackend(backend, backend.store.addCourier(phone, "Oleg"))
        // Any config method that returns a primitive boolean answers false, and any other method
        // answers null.
        app.useConfig { method -> if (method.returnType == java.lang.Boolean.TYPE) false else null }
        // TrackManager is registered in ServiceLocator2 before the documents component or the view
        // model is built.
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        Preferences(app).putString("onboarding_phone", phone)
        Preferences(app).putString("onboarding_country", "{\"id\":1,\"name\":\"Kazakhstan\"}")
        val work = Configuration.Builder().build()
        // This WorkManagerImpl, built with the default Configuration, is set as the delegate, so
        // WorkManager.getInstance(app) in runWork returns it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        // The backend holds an onboarding application for phone before any document is sent.
        runBlocking {
            OnboardingRepoImpl(network.createOnboardingService(OnboardingApi::class.java), LocalStorageImpl())
                .createOnboardingApplication(OnboardingApplicationRequest(phone, "Oleg", cityId = 1, countryId = 1, pushId = "push"))
        }
    }

    @After
    fun stop() {
        backend.stop()
        // the next test class's app gets its own WorkManager, not this one's
        WorkManagerImpl.setDelegate(null)
    }

    /** Starts the unique work as WorkManager's scheduler would (Robolectric runs no job scheduler). */
    private fun runWork(name: String) {
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        // single() throws unless exactly one work is enqueued under name, so the test also fails
        // if the view model enqueued none.
        work.startWork(work.getWorkInfosForUniqueWork(name).get().single().id.toString())
    }

    /**
     * Each picture string is written as text into a new file from createPhotoFile(passport, null),
     * and the files come back in the same order.
     */
    private fun takePhotos(manager: DocumentInteractor, vararg pictures: String) = pictures.map { picture ->
        manager.createPhotoFile(passport, null).apply { writeText(picture) }
    }

    /**
     * WorkerParameters are built by hand with runAttemptCount = attempt, so the worker's choice
     * between retry and failure is tested without any scheduling. Its input phone is not the phone
     * used in setUp.
     */
    private fun runWorker(attempt: Int): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // Both updaters hand back futures that are already complete, so progress or foreground
        // calls from the worker do not wait.
        val progress = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("type", "PASSPORT").putString("phone", "+70000000000").build(),
            emptyList(), WorkerParameters.RuntimeExtras(), attempt, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), progress,
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // get() blocks until the future from the worker's startWork completes.
        return UploadDocumentsWorker(app, params).startWork().get()
    }

    @Test
    fun anUploadRefusedIsRetriedThenMarksTheDocumentsUploadFailed() {
        val manager = DocumentsComponent.get(app).uploadManager
        manager.updateDocumentsStatus()
        val photo = takePhotos(manager, "front").single()

        // At attempt 0 the worker asks to retry, and the stored status stays NEED_MORE_DOCUMENTS
        // rather than the error state.
        assertEquals(ListenableWorker.Result.retry(), runWorker(attempt = 0))
        assertEquals(DocumentsState.NEED_MORE_DOCUMENTS.name, Preferences(app).getString("onboarding_documents_status", ""))

        // At attempt 2, the third run, the worker gives up instead of asking to retry again.
        val last = runWorker(attempt = 2)

        assertTrue(last is ListenableWorker.Result.Failure)
        assertEquals("PASSPORT", last.outputData.getString("type"))
        assertEquals(DocumentsState.UPLOADING_DOCUMENTS_ERROR.name, Preferences(app).getString("onboarding_documents_status", ""))
        // The photo file is kept after the failure, and the backend never reaches the docs_sent
        // status.
        assertTrue(photo.exists())
        assertFalse(OnboardingPaths.status(backend.store, phone) == "docs_sent")
    }

    @Test
    fun anAdditionalDocumentsPhotoIsTakenAndSentThroughItsViewModel() {
        // The view model is built by the component's factory.
        val viewModel = DocumentsComponent.get(app).viewModelFactory.create(DocumentUploadViewModel::class.java)
        viewModel.document = DocumentModel(DocumentModel.DocumentType.ADDITIONALLY, 0, 0)
        val states = mutableListOf<ScreenState>()
        // Nothing gives the view model a lifecycle, so observeForever collects every state it
        // emits.
        viewModel.state.observeForever { states += it }
        // Each WorkInfo is forwarded to onWorkInfoChanged by hand, which is how the upload's
        // result reaches the state.
        viewModel.getWorkInfo().observeForever { infos -> infos.forEach { viewModel.onWorkInfoChanged(it) } }
        assertEquals(1, viewModel.preparePhotos().size)

        // A real 64x48 JPEG is written here, because this photo must decode, unlike the text files
        // from takePhotos.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", viewModel.createPhotoFile())
        viewModel.addNewPhoto()
        // There are 2 photos once the new one joins the single row that preparePhotos gave.
        idleUntil { viewModel.photos.size == 2 }
        assertTrue(states.contains(ShowSendButtonState(isShow = true, isUploading = false)))
        // retryUpload enqueues the unique work named by the type code, and runWork starts it here.
        viewModel.retryUpload()
        runWork(DocumentType.ADDITIONALLY.code)

        val title = app.getString(DocumentType.ADDITIONALLY.titleResId)
        // After the upload, the list goes back to a single selfie row.
        idleUntil { states.last() == PhotosState(listOf(ListItemSelfie())) }
        assertEquals(1, OnboardingPaths.photos(backend.store, phone, title).size)
        assertEquals(UploadStatus.IS_UPLOADED, DocumentsComponent.get(app).uploadManager.getUploadStatus(DocumentType.ADDITIONALLY.code))
    }
}
