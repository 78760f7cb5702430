package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The attach step (0): the activity, the arguments and the saved state go to the delegate. */
public final class AttachStep implements LifecycleStep {
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle arguments;

    public AttachStep(ScreenDelegate helper, Activity activity, Bundle savedInstanceState, Bundle arguments) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.arguments = arguments;
    }

    @Override
    public void a(LifecycleCallbacks delegate) {
        delegate.onAttach(this.activity, this.arguments, this.savedInstanceState);
    }

    @Override
    public int b() {
        return 0;
    }
}
