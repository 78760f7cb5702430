/*
 * Converts the photo help's page type into the camera's page type, one to one, so the camera is
 * given the matching passport page.
 */
package unnamed

import com.evtevex.rider.ui.view.UiPhotoHelpView

/** The passport page the photo help shows, as the camera frames it. */
class PhotoTypeMapper : Mapper3<UiPhotoHelpView.PhotoType, CameraFragmentFactory.PassportPageType> {

    /**
     * As a when expression without else, this must cover every PhotoType, so a new constant will
     * not compile until it gets a branch here. Each of the four cases maps to a different
     * PassportPageType.
     */
    override fun map(item: UiPhotoHelpView.PhotoType): CameraFragmentFactory.PassportPageType = when (item) {
        UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_MAIN -> CameraFragmentFactory.PassportPageType.PASSPORT_MAIN
        UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_REGISTRATION -> CameraFragmentFactory.PassportPageType.PASSPORT_REGISTRATION
        UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS -> CameraFragmentFactory.PassportPageType.PASSPORT_EARLIER_DOCUMENTS
        UiPhotoHelpView.PhotoType.ANOTHER_PASSPORTS -> CameraFragmentFactory.PassportPageType.ANOTHER_PASSPORT
    }
}
