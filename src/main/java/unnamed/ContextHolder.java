/*
 * Holds one Context, set at construction and returned as is by getContext.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder
{

    public ContextHolder(Context context)
    {
        this.context = context;
    }

    public final Context getContext()
    {
        return context;
    }

    public final Context context;
}
