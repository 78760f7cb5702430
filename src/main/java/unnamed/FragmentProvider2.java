/*
 * Contract for supplying fragments, screens and a title, either as a default or chosen for a given
 * TextProblemModel folder.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider2 {
    Fragment getFragment(TextProblemModel folder);

    Fragment getDefaultFragment();

    String getTitle();

    Screen getNavigator();

    Screen getNavigatorFor(TextProblemModel folder);
}
