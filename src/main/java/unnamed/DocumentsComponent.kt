/*
 * Wires the onboarding documents screens and the upload worker. Shared pieces are made once per
 * component: the remote config, preferences, photo manager, tracker and type mapper. The upload
 * and list interactors are getters, so each read builds a new one over those same pieces. The two
 * view model factories read those getters inside create(), giving each view model its own
 * interactor. inject() assigns a factory, a PermissionUtil and, for the photo screen, the camera
 * API, while the worker gets its own repository on a new onboarding service.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.evtevex.rider.onboarding_impl.domain.worker.UploadDocumentsWorker
import java.util.Optional

/**
 * The onboarding documents' graph over the app's registry: the onboarding repository on the
 * onboarding client, the documents' photos (PhotoManager), the upload's WorkManager work
 * (DocumentUploadManager for one document, OnboardingDocumentsInteractor for the list) and the
 * worker that sends the photos.
 */
class DocumentsComponent private constructor(private val context: Context) {
    private val registry: ComponentResolver = (context.applicationContext as ComponentApplication).appComponent()
    private val remoteConfig: RemoteConfig2 = registry.resolve(ScreenComponent::class).getScreenFlow()
    private val preferences = Preferences(context)
    private val photoManager = PhotoManager(context, remoteConfig)
    private val trackManager: TrackManager = ServiceLocator2.get(TrackManager::class.java)
    private val documentTypeMapper = DocumentTypeMapper()

    /**
     * A getter, not a stored value: every read makes a new DocumentUploadManager and asks
     * WorkManager for its instance.
     */
    internal val uploadManager: DocumentInteractor
        get() = DocumentUploadManager(preferences, photoManager, WorkManager.getInstance(context), trackManager,
            documentTypeMapper, remoteConfig)

    internal val documentsInteractor: DocumentListInteractor
        get() = OnboardingDocumentsInteractor(preferences, WorkManager.getInstance(context), photoManager, trackManager,
            documentTypeMapper)

    /** The document photo screen's view model, over a fresh DocumentUploadManager. */
    internal val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DocumentUploadViewModel(
            uploadManager, DocumentMapper(), DocumentGroupMapper(), PhotoHelpTypeMapper()
        ).also { it.errorHandler = Optional.ofNullable(registry.resolve(NetworkApi::class).errorCallback) } as T
    }

    /** The documents list's view model, over the list's interactor. */
    private val listViewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DocumentsViewModel(documentsInteractor)
            .also { it.errorHandler = Optional.ofNullable(registry.resolve(NetworkApi::class).errorCallback) } as T
    }

    fun inject(fragment: DocumentsFragment) {
        fragment.viewModelFactory = listViewModelFactory
        fragment.permissionUtil = PermissionUtil()
    }

    fun inject(fragment: DocumentPhotoFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtil = PermissionUtil()
        fragment.cameraApi = registry.resolve(CameraFragmentFactory::class)
    }

    internal fun inject(worker: UploadDocumentsWorker) {
        val networkApi = registry.resolve(NetworkApi::class)
        // Built on each injection, unlike the shared pieces, so each worker gets its own
        // repository.
        worker.repo = OnboardingRepoImpl(networkApi.createOnboardingService(OnboardingApi::class.java), LocalStorageImpl())
        worker.photoManager = photoManager
        worker.preferences = preferences
        worker.documentsTypeMapper = documentTypeMapper
        worker.trackManager = trackManager
        worker.remoteConfig = remoteConfig
    }

    companion object {
        /**
         * Uses the application context, so the component holds no activity.
         */
        @JvmStatic
        fun get(context: Context) = DocumentsComponent(context.applicationContext)
    }
}
