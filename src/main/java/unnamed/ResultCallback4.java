/*
 * Compose modifier element that receives a CallbackResult through onResult.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ResultCallback4 extends Modifier.Element {
    void onResult(CallbackResult result);
}
