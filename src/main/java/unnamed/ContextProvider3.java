/*
 * Single-method interface for anything that can supply an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider3 {

    Context getContext();
}
