package unnamed

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import backend.OnboardingPaths
import com.evtevex.rider.onboarding_impl.data.network.dto.OnboardingApplicationRequest
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A document's photo screen's view model (DocumentUploadViewModel, as DocumentsComponent builds it):
 * the photo taken is kept with the document, and an additional document is sent on its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = RegistryApp::class)
class DocumentPhotoTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication() as RegistryApp
    private val phone = "+79990001178"

    @Before
    fun setUp() {
        backend = Backend.start(0)
        val network = app.useBackend(backend, backend.store.addCourier(phone, "Oleg"))
        app.useConfig { method -> if (method.returnType == java.lang.Boolean.TYPE) false else null }
        ServiceLocator2.register(TrackManager::class.java, trackManagerOf(app, Preferences(app)))
        Preferences(app).putString("onboarding_phone", phone)
        Preferences(app).putString("onboarding_country", "{\"id\":1,\"name\":\"Kazakhstan\"}")
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        runBlocking {
            OnboardingRepoImpl(network.createOnboardingService(OnboardingApi::class.java), LocalStorageImpl())
                .createOnboardingApplication(OnboardingApplicationRequest(phone, "Oleg", cityId = 1, countryId = 1, pushId = "push"))
        }
    }

    @After
    fun stop() = backend.stop()

    /** Starts the unique work as WorkManager's scheduler would (Robolectric runs no job scheduler). */
    private fun runWork(name: String) {
        val work = WorkManager.getInstance(app) as WorkManagerImpl
        work.startWork(work.getWorkInfosForUniqueWork(name).get().single().id.toString())
    }

    @Test
    fun anAdditionalDocumentsPhotoIsTakenAndSentThroughItsViewModel() {
        val viewModel = DocumentsComponent.get(app).viewModelFactory.create(DocumentUploadViewModel::class.java)
        viewModel.document = DocumentModel(DocumentModel.DocumentType.ADDITIONALLY, 0, 0)
        val states = mutableListOf<ScreenState>()
        viewModel.state.observeForever { states += it }
        viewModel.getWorkInfo().observeForever { infos -> infos.forEach { viewModel.onWorkInfoChanged(it) } }
        assertEquals(1, viewModel.preparePhotos().size)

        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", viewModel.createPhotoFile())
        viewModel.addNewPhoto()
        idleUntil { viewModel.photos.size == 2 }
        assertTrue(states.contains(ShowSendButtonState(isShow = true, isUploading = false)))
        viewModel.retryUpload()
        runWork(DocumentType.ADDITIONALLY.code)

        val title = app.getString(DocumentType.ADDITIONALLY.titleResId)
        idleUntil { states.last() == PhotosState(listOf(ListItemSelfie())) }
        assertEquals(1, OnboardingPaths.photos(backend.store, phone, title).size)
        assertEquals(UploadStatus.IS_UPLOADED, DocumentsComponent.get(app).uploadManager.getUploadStatus(DocumentType.ADDITIONALLY.code))
    }
}
