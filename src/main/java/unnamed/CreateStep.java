/*
 * A lifecycle step that, given a delegate, calls the delegate's onCreate with the saved state it
 * was built with; b returns 1 (the view step returns 2).
 */
package unnamed;

import android.os.Bundle;

/** The create step (1). */
public final class CreateStep implements LifecycleStep {
    public final Bundle savedInstanceState;

    public CreateStep(ScreenDelegate helper, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void a(LifecycleCallbacks delegate) {
        delegate.onCreate(this.savedInstanceState);
    }

    @Override
    public int b() {
        return 1;
    }
}
