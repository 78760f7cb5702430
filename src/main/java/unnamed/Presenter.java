/*
 * Defines a presenter that attaches to a payments report fragment, along with a factory that
 * creates presenters.
 */
package unnamed;

public interface Presenter {

    interface PresenterFactory {
        Presenter create();
    }

    void attach(ReportsPaymentsFragment fragment);
}
