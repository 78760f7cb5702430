package unnamed;

import android.content.Context;

/**
 * Gives callers both the Context and the root ScreenComponent.
 */
public interface ContextProvider {
    Context getContext();

    ScreenComponent getRoot();
}
