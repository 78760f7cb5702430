package unnamed;

import android.text.StaticLayout;

/**
 * Builds a StaticLayout from the layout settings StaticLayoutFactory gathers.
 */
public interface LayoutBuilder {
    StaticLayout build(LayoutParams params);
}
