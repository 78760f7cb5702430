/*
 * Declares three no-argument callbacks for show, hide and dismiss.
 */
package unnamed;

public interface FreeSlotsViewCallbacks {

    void onShow();

    void onHide();

    void onDismiss();
}
