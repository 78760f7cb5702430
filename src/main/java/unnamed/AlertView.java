/*
 * Contract for a view that reports whether it is showing, dismisses widgets and shows a text
 * message.
 */
package unnamed;

public interface AlertView {

    boolean isShowing();

    void dismissWidgets(AlertWidget... widgets);

    void showMessage(String text);

}
