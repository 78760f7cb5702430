package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewGroupLayoutUtils' container: views go to and from the group's overlay.
 */
public final class ViewGroupContainer implements ViewContainer {
    public final ViewGroup viewGroup;

    public ViewGroupContainer(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void add(View v) {
        viewGroup.getOverlay().add(v);
    }

    @Override
    public void remove(View v) {
        viewGroup.getOverlay().remove(v);
    }
}
