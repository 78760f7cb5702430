/*
 * Lets a screen hand over its toolbar, which may be null, to be attached.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public interface ToolbarHost {

    /**
     * Привязка тулбара
     */
    void attachToolbar(@Nullable Toolbar toolbar);
}
