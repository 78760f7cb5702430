/*
 * Shares one constraint value of type T among a changing set of listeners. Tracking starts when
 * the first listener arrives and stops when the last one leaves, and every listener or state
 * change runs under one lock. Subclasses supply the initial value and the start and stop hooks,
 * then push updates through setState, which notifies listeners on the task runner's executor.
 */
package unnamed;

import android.content.Context;
import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger6.createTag("ConstraintTracker");
    public final Context context;
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet();
    public final TaskRunner taskExecutor;
    public T state;

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public ConstraintTracker(Context context, TaskRunner taskRunner) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskRunner;
    }

    public void addListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // A duplicate add returns false and does nothing; a new listener gets the current
            // state at once, on the calling thread with the lock held.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    this.state = getInitialState();
                    Logger6.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), this.state));
                    startTracking();
                }
                listener.onConstraintChanged(this.state);
            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // Removing an unknown listener does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(T newState) {
        synchronized (this.lock) {
            if (this.state != newState) {
                // Identical and equal values are skipped; a null current state counts as a change
                // unless the new value is also null.
                if (this.state == null || !this.state.equals(newState)) {
                    this.state = newState;
                    // Copied under the lock so later adds or removes do not alter this round of
                    // notifications.
                    final List<ConstraintListener<T>> listenersCopy = new ArrayList<>(this.listeners);
                    this.taskExecutor.getExecutor().execute(new Runnable() {

                        @Override
                        public void run() {
                            for (ConstraintListener<T> listener : listenersCopy) {
                                // Reads the field when the task runs rather than capturing
                                // newState, so listeners get whatever state is current at that
                                // moment.
                                listener.onConstraintChanged(ConstraintTracker.this.state);
                            }
                        }
                    });
                }
            }
        }
    }
}
