/*
 * Documents navigator for the offer screens. The constructor injects the interactor through a
 * component built from the context. The other methods turn file info into screens and defer
 * creating the fragment until a screen asks for it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.documents.dto.FileType;

public final class OfferPresenter implements DocumentsNavigator {

    public OfferInteractor interactor;

    public final String tag;

    public OfferPresenter(Context context) {
        // Injection fills interactor, so it must run before fetchFileInfo reads it through
        // getInteractor.
        ComponentInjector.Companion.createComponent(context).injectService(this);
        tag = "OfferFragment";
    }

    @Override
    public String getTitle() {
        return tag;
    }

    public final OfferInteractor getInteractor() {
        return interactor;
    }

    @Override
    public Object fetchFileInfo(Continuation<? super FileInfoResponse> continuation) {
        // No file type: the offer in force, read through whichever API the remote config picks.
        return getInteractor().getFileInfo(null, continuation);
    }

    @Override
    public Screen createDocumentRequest(FileInfoModel offerModel) {
        return NotifyingOfferFragment.Companion.createScreen(offerModel);
    }

    @Override
    public Screen createUploadRequest(boolean isUpload) {
        // The anonymous screen captures isUpload and always uses FileType.OFFER_REFERRAL. The
        // fragment is created only when the screen calls createFragment.
        return new Screen(true, "OfferFragment") {
            @Override
            public Fragment createFragment() {
                return OfferPresenter.this.getOfferFragment(isUpload, FileType.OFFER_REFERRAL);
            }
        };
    }

    @Override
    public Fragment getOfferFragment(boolean isUpload, FileType fileType) {
        return OfferFragment.Companion.newInstance(isUpload, fileType);
    }
}
