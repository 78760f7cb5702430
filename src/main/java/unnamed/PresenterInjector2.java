/*
 * Sets the fragment's offerApi field to the given DocumentsNavigator and does nothing else.
 */
package unnamed;

public final class PresenterInjector2 {
    public static void injectPresenter(RiderCitizenshipFragment riderCitizenshipFragment, DocumentsNavigator offerApi) {
        riderCitizenshipFragment.offerApi = offerApi;
    }
}
