/*
 * Supplies the free-slots screen. Each createScreen call returns a new Screen tagged
 * "FreeSlotsFragment", and its createFragment builds a new FreeSlotsFragment on every call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.evtevex.rider.freeSlotsImpl.presentation.screen.FreeSlotsFragment;

public final class FreeSlotsFeature implements FreeSlotsApi {
    public final String screenTag;

    public FreeSlotsFeature() {
        this.screenTag = "FreeSlotsFragment";
    }

    @Override
    public Screen createScreen() {
        return new Screen(true, "FreeSlotsFragment") {
            @Override
            public Fragment createFragment() {
                return new FreeSlotsFragment();
            }
        };
    }
}
