/*
 * Declares navigation for an offer-document flow: fetching file info by suspension, building
 * screens for document and upload requests, and supplying the offer fragment and a title.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;
import com.evtevex.rider.commonModels.documents.dto.FileType;

public interface DocumentsNavigator {
    public static final class DefaultArgs {
        /**
         * Bridge for default arguments: mask bit 0x1 in i sets z to false and bit 0x2 sets
         * fileType to OFFER, so i = 3 calls getOfferFragment(false, OFFER); a non-null obj always
         * throws.
         */
        public static Fragment getOfferFragment$default(DocumentsNavigator documentsNavigator, boolean z, FileType fileType, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    z = false;
                }
                if ((i & 2) != 0) {
                    fileType = FileType.OFFER;
                }
                return documentsNavigator.getOfferFragment(z, fileType);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOfferFragment");
        }
    }

    Object fetchFileInfo(Continuation<? super FileInfoResponse> continuation);

    Screen createDocumentRequest(FileInfoModel offerModel);

    Screen createUploadRequest(boolean z);

    Fragment getOfferFragment(boolean z, FileType fileType);

    String getTitle();
}
