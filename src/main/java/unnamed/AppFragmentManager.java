/*
 * Subclasses the androidx FragmentManager without adding or overriding anything.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class AppFragmentManager extends FragmentManager {
}
