/*
 * Declares a holder that exposes a fragment and its tag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentHost {

    String getTag();

    Fragment getFragment();
}
