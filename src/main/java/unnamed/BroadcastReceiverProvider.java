/*
 * Adapts a ConstraintTracker to Android broadcasts. startTracking registers a single receiver,
 * built in the constructor, with the subclass's intent filter, and stopTracking unregisters that
 * same receiver. Each non-null intent that arrives is passed to the subclass's handleBroadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverProvider<T> extends ConstraintTracker<T> {
    public static final String TAG2 = Logger6.createTag("");
    /**
     * Created once per instance and reused for both registration and unregistration, because
     * Android matches unregisterReceiver by object identity; stopTracking must follow a
     * startTracking or the platform call throws.
     */
    public final BroadcastReceiver receiver;

    public abstract IntentFilter getIntentFilter();

    public abstract void handleBroadcast(Context context, Intent intent);

    @Override // unnamed.ConstraintTracker
    public void startTracking() {
        Logger6 logger = Logger6.get();
        String tag = TAG2;
        logger.debug(tag, String.format("%s: registering receiver", getClass().getSimpleName()));
        this.context.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override // unnamed.ConstraintTracker
    public void stopTracking() {
        Logger6 logger = Logger6.get();
        String tag = TAG2;
        logger.debug(tag, String.format("%s: unregistering receiver", getClass().getSimpleName()));
        this.context.unregisterReceiver(this.receiver);
    }

    public BroadcastReceiverProvider(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
        this.receiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context receiverContext, Intent intent) {
                // Null intents are dropped, so handleBroadcast implementations can assume they
                // always receive a real intent.
                if (intent != null) {
                    BroadcastReceiverProvider.this.handleBroadcast(receiverContext, intent);
                }
            }
        };
    }
}
