package unnamed

import com.evtevex.rider.ui.view.UiPhotoHelpView

/**
 * The passport page a photo still missing is of (a DocumentEntity.DocumentGroup name), as the photo
 * help shows it; none for a document without pages.
 */
class DocumentGroupMapper : Converter<String?, UiPhotoHelpView.PhotoType?> {
    override fun convert(item: String?) = when (item) {
        DocumentEntity.DocumentGroup.RUSSIA_MAIN.name -> UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_MAIN
        DocumentEntity.DocumentGroup.RUSSIA_REGISTRATION.name -> UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_REGISTRATION
        DocumentEntity.DocumentGroup.RUSSIA_EARLIER_DOCUMENTS.name -> UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS
        else -> null
    }

    /** The same page as the camera frames it; any other passport's page without one. */
    class Border : Converter<String?, CameraFragmentFactory.PassportPageType> {
        override fun convert(item: String?) =
            DocumentGroupMapper().convert(item)?.let { PhotoTypeMapper().map(it) }
                ?: CameraFragmentFactory.PassportPageType.ANOTHER_PASSPORT
    }
}
