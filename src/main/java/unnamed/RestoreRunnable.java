/*
 * Defers a call: the constructor captures a q9a, a Bundle, two c9a values and a long, and run
 * passes them unchanged to the static q9a.x.
 */
package unnamed;

import android.os.Bundle;

public final class RestoreRunnable implements Runnable {

   

    public RestoreRunnable(q9a q9a1, Bundle bundle, c9a c9a1, c9a c9a2, long l)
    {
        restorer = q9a1;
        state = bundle;
        firstCallback = c9a1;
        secondCallback = c9a2;
        timestamp = l;
    }

    @Override
    public final void run()
    {
        q9a.x(restorer, state, firstCallback, secondCallback, timestamp);
    }

    public final q9a restorer;
    public final Bundle state;
    public final c9a firstCallback;
    public final c9a secondCallback;
    public final long timestamp;
}
