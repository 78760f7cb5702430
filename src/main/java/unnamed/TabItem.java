/*
 * Describes a tab by its title text and the Fragment shown for it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface TabItem {
    String getTitle();

    Fragment getFragment();
}
