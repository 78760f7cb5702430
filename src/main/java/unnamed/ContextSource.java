package unnamed;

import android.content.Context;

/**
 * Hands a component the application's context when it asks for it.
 */
public interface ContextSource {
    Context getContext();
}
