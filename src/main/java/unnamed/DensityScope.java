/*
 * Exposes a Compose Density, a size returned as a long, and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.Density;

public interface DensityScope {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
