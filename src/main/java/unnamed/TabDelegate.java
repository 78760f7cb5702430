/*
 * Describes a tab by its title, its fragment and its routing screens.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface TabDelegate {

    String getTitle();

    Screen getRouter();

    Screen createRouter(MessageDetails messageDetails);

    Fragment getFragment();
}
