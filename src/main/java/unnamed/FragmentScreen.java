/*
 * Describes a fragment destination: its container id, request code, router, visibility and attach
 * state, animation ids, and how it shows itself in a FragmentManager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public interface FragmentScreen {
    int getContainerId();

    int getRequestCode();

    ScreenRouter getRouter();

    boolean isVisible();

    boolean isAttached();

    int getEnterAnim();

    void showFragment(FragmentManager fragmentManager, int containerId, CourierDataModel dataModel);

    int getExitAnim();

    int getPopAnim();
}
