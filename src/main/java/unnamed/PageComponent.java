/*
 * Compose modifier element that exposes a Page through page().
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface PageComponent extends Modifier.Element {
    Page page();
}
