/*
 * Describes one tab: its title, plus a fragment and a presenter created for a given active state.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface TabFactory {
    String getTitle();

    Fragment createFragment(boolean isActive);

    Screen createPresenter(boolean isActive);
}
