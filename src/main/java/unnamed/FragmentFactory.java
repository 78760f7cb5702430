/*
 * Builds a Fragment from a PhotosScreenModel and names the screen it builds.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment(PhotosScreenModel model);

    String getScreenName();
}
