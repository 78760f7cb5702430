/*
 * Exposes a layout direction, a visibility flag and content insets.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutInfoProvider
{
    LayoutDirection getLayoutDirection();
    boolean isVisible();
    ContentInsets getContentInsets();
}
