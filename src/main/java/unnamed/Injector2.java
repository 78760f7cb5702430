/*
 * Sets an OfferPresenter's interactor field directly, outside its constructor.
 */
package unnamed;

public final class Injector2 {
    public static void injectDependency(OfferPresenter offerPresenter, OfferInteractor offerInteractor) {
        offerPresenter.interactor = offerInteractor;
    }
}
