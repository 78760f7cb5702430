/*
 * A lifecycle step that, when run on a delegate, builds the delegate's view from the stored
 * inflater, container and saved state, and puts that view into frame; b returns 2.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The view step (2): the delegate's view replaces what the frame held (the fallback). */
public final class CreateViewStep implements LifecycleStep {
    public final FrameLayout frame;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedInstanceState;

    public CreateViewStep(ScreenDelegate helper, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void a(LifecycleCallbacks delegate) {
        // Clearing first leaves the delegate's view as frame's only child, so running the step
        // again does not stack views.
        this.frame.removeAllViews();
        this.frame.addView(delegate.onCreateView(this.inflater, this.container, this.savedInstanceState));
    }

    @Override
    public int b() {
        return 2;
    }
}
