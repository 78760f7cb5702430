/*
 * Maps a farewell response to OfferData, copying the accepted flag and the offer's type, titles,
 * text and buttons into a YandexOfferData.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse;
import com.evtevex.rider.common.datalayer.objects.response.OfferResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OfferMapper {
    public final OfferData map(FarewellWrapperResponse farewellWrapperResponse) {
        Intrinsics.checkNotNullParameter(farewellWrapperResponse, "item");
        OfferData offerData = null;
        OfferResponse offer = farewellWrapperResponse.getOffer();
        // The result is null when the response carries no offer, so callers must handle a missing
        // result.
        if (offer != null) {
            offerData = new OfferData(offer.getAccepted(), new YandexOfferData(offer.getType(), offer.getInfoTitle(), offer.getDocumentTitle(), offer.getInfoText(), offer.getInfoButton(), offer.getDocumentButton()));
        }
        return offerData;
    }
}
