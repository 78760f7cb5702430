package unnamed

import android.media.Image

/** The camera screen's use case: writes the picture taken to the output path. */
interface CaptureInteractor {
    fun saveImage(image: Image, path: String): Boolean
}

/** Over the graph's capture repository, the [PhotoManager]. */
class CaptureInteractorImpl(private val repository: PhotoManager) : CaptureInteractor {
    override fun saveImage(image: Image, path: String): Boolean = repository.saveImage(image, path)
}
