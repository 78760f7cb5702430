/*
 * Builds the add-card screen. It null-checks all five strings, wraps the adding-card URL in a
 * StaticPageModel with AddCardTip, and attaches an AddCardRequest that carries the keys and result
 * URLs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardRequestFactory implements AddCardRequestApi {

    /**
     * A null argument makes checkNotNullParameter throw with that parameter's name, so nothing is
     * built for it.
     */
    @Override
    public Screen createAddCardRequest(String requestKey, String successKey, String successUrl, String failUrl, String addingCardUrl) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(successKey, "successKey");
        Intrinsics.checkNotNullParameter(successUrl, "successUrl");
        Intrinsics.checkNotNullParameter(failUrl, "failUrl");
        Intrinsics.checkNotNullParameter(addingCardUrl, "addingCardUrl");
        // addingCardUrl is the page shown. AddCardRequest receives requestKey, successUrl,
        // failUrl, successKey, which is not the parameter order.
        return FragmentScreenFactory.Companion.create(new StaticPageModel(AddCardTip.INSTANCE, addingCardUrl), new AddCardRequest(requestKey, successUrl, failUrl, successKey));
    }
}
