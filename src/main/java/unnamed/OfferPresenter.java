package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.documents.dto.FileType;

public final class OfferPresenter implements DocumentsNavigator {

    public OfferInteractor interactor;

    public final String tag;

    /**
     * The component injects interactor here, so interactor stays null until inject returns.
     */
    public OfferPresenter(Context context) {
        OfferComponent.Companion.create(context).inject(this);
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
        // Passes null with mask 1, so the interactor's first parameter takes its default value.
        return OfferInteractor.DefaultImpls.fetchFileInfo$default(getInteractor(), null, continuation, 1, null);
    }

    @Override
    public Screen createDocumentRequest(OfferModel offerModel) {
        return NotifyingOfferFragment.Companion.newInstance(offerModel);
    }

    @Override
    public Screen createUploadRequest(boolean isUpload) {
        // createFragment builds a new fragment on each call and always uses
        // FileType.OFFER_REFERRAL, whatever isUpload is.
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
