package unnamed;

import android.os.Bundle;

/** The create step (1). */
public final class fe9 implements LifecycleStep {
    public final Bundle savedInstanceState;

    public fe9(ScreenDelegate helper, Bundle savedInstanceState) {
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
