/*
 * Navigation entry for the order list under the tag "OrderListFragment". createScreen returns a
 * Screen whose fragment comes from OrderListFragment.Companion.create. dismissFragment finds the
 * fragment by the same tag and asks it to dismiss, either by hiding or not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class OrderListNavigator implements OrderListApi {
    public final String fragmentTag = "OrderListFragment";

    @Override
    public boolean dismissFragment(FragmentManager manager, boolean byHiding) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Dismissable dismissable;
        // This literal duplicates fragmentTag and the one in createScreen; all three must match
        // for the lookup to find the fragment.
        Fragment fragment = manager.findFragmentByTag("OrderListFragment");
        boolean result;
        // A missing fragment, or one that is not Dismissable, returns false without doing
        // anything.
        if (fragment instanceof Dismissable) {
            dismissable = (Dismissable)(fragment);
        } else {
            dismissable = null;
        }

        if (dismissable != null) {
            dismissable.dismiss(byHiding);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public Screen createScreen() {
        // The anonymous Screen calls back into this navigator, so each createFragment call builds
        // a new fragment.
        return new Screen(true, "OrderListFragment") {
            @Override
            public Fragment createFragment() {
                return OrderListNavigator.this.createFragment();
            }
        };
    }

    public Fragment createFragment() {
        return OrderListFragment.Companion.create();
    }
}
