/*
 * Screen that creates a new DeliverySlotFragment each time, passing true and the caller's tag to
 * Screen.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TimetableScreen extends Screen {
    public TimetableScreen(String fragmentTag) {
        super(true, fragmentTag);
    }

    @Override
    public Fragment createFragment() {
        return new DeliverySlotFragment();
    }
}
