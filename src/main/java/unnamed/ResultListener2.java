/*
 * A Compose modifier element that is handed a ListenerResult through onResult.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ResultListener2 extends Modifier.Element {
    void onResult(ListenerResult result);
}
