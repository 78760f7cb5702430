/*
 * Extends Compose's Density with a getter for the current layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionProvider extends Density {
    LayoutDirection getLayoutDirection();
}
