/*
 * Runs lifecycle steps against a view object that may not exist yet. runOrQueue either runs a step
 * at once or queues it and calls subscribe with viewListener. onCreate, onCreateView,
 * onActivityCreated, onStart and onDestroy all go through runOrQueue. onResume, onPause, onStop
 * and onDestroyView instead forward directly to the view or prune the queue through unwindTo.
 * Bundles received before the view exists are merged into savedState, so onSaveInstanceState can
 * still hand them back. The static accessors expose view, pendingActions and savedState to code
 * outside the class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.LinkedList;

public abstract class ScreenDelegate<T extends LifecycleCallbacks> {
    /**
     * Created lazily by the first queued step and kept in arrival order; unwindTo trims it only
     * from the tail.
     */
    public LinkedList<LifecycleStep> pendingActions;
    /**
     * Accumulates the bundles passed to runOrQueue while no view exists; only clearSavedStateOf
     * resets it to null.
     */
    public Bundle savedState;
    public final OnDelegateCreatedListener<T> viewListener = new tc9(this);
    public T view;

    public void onActivityCreated(Activity activity, Bundle savedInstanceState, Bundle arguments) {
        runOrQueue(arguments, new AttachStep(this, activity, savedInstanceState, arguments));
    }

    /**
     * Without a view, the merged savedState is copied out, so state received before the view was
     * created is not lost from this save.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (this.view != null) {
            this.view.onSaveInstanceState(outState);
        } else if (this.savedState != null) {
            outState.putAll(this.savedState);
        }
    }

    public void onLowMemory() {
        if (this.view != null) {
            this.view.onLowMemory();
        }
    }

    /**
     * Like onPause, onStop and onDestroyView, this forwards to the view when one exists and
     * otherwise trims queued steps with unwindTo, passing 4 here, 2 for onPause, 1 for onStop and
     * 5 for onDestroyView.
     */
    public void onResume() {
        if (this.view != null) {
            this.view.onResume();
        } else {
            unwindTo(4);
        }
    }

    public void onPause() {
        if (this.view != null) {
            this.view.onPause();
        } else {
            unwindTo(2);
        }
    }

    public void onStop() {
        if (this.view != null) {
            this.view.onStop();
        } else {
            unwindTo(1);
        }
    }

    public void onDestroyView() {
        if (this.view != null) {
            this.view.onDestroyView();
        } else {
            unwindTo(5);
        }
    }

    public void onDestroy() {
        runOrQueue(null, new DestroyStep(this));
    }

    public T getViewOrNull() {
        return this.view;
    }

    public final void runOrQueue(Bundle savedState, LifecycleStep action) {
        // When a view exists, the step runs immediately through its a() and no state or queue
        // entry is kept.
        if (this.view != null) {
            action.a(this.view);
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList<>();
        }
        this.pendingActions.add(action);
        if (savedState != null) {
            // The first bundle is cloned, so later merges never touch the caller's bundle. Later
            // bundles are merged with putAll, so a key seen twice keeps the newer value.
            if (this.savedState == null) {
                this.savedState = (Bundle) savedState.clone();
            } else {
                this.savedState.putAll(savedState);
            }
        }
        // subscribe is called for every queued step, not just the first, so subclasses get
        // repeated calls while the view is still pending.
        subscribe(this.viewListener);
    }

    // drops queued actions whose lifecycle state is at or past the given one
    public final void unwindTo(int lcEvent) {
        // Example: with queued b() values 1, 2, 4 and lcEvent 2, the steps with 4 and 2 are
        // removed and the one with 1 stays. Removal stops at the first tail step below lcEvent,
        // even if earlier steps are higher.
        while (!this.pendingActions.isEmpty() && ((LifecycleStep) this.pendingActions.getLast()).b() >= lcEvent) {
            this.pendingActions.removeLast();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout fl = new FrameLayout(inflater.getContext());
        runOrQueue(savedInstanceState, new CreateViewStep(this, fl, inflater, container, savedInstanceState));
        // The FrameLayout is returned either way; if the create-view step was only queued, the
        // layout is filled with the fallback content now.
        if (this.view == null) {
            showFallback(fl);
        }
        return fl;
    }

    public void onCreate(Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new CreateStep(this, savedInstanceState));
    }

    public void onStart() {
        runOrQueue(null, new tf9(this));
    }

    public static LifecycleCallbacks viewOf(ScreenDelegate delegate) {
        return delegate.view;
    }

    public static LinkedList pendingActionsOf(ScreenDelegate delegate) {
        return delegate.pendingActions;
    }

    public static void setViewOf(ScreenDelegate delegate, LifecycleCallbacks view) {
        delegate.view = view;
    }

    public static void clearSavedStateOf(ScreenDelegate delegate, Bundle bundle) {
        delegate.savedState = null;
    }

    public abstract void subscribe(OnDelegateCreatedListener<T> listener);

    public void showFallback(FrameLayout fl) {
        populateFallback(fl);
    }

    /**
     * Builds the fallback from the Play services availability result. A vertical, wrap-content
     * LinearLayout holds a TextView with the message for resultCode. A button labelled from the
     * second lookup is added only when a resolution intent exists for that code.
     */
    public static void populateFallback(FrameLayout fl) {
        GoogleApiAvailability checkApi = GoogleApiAvailability.getInstance();
        Context ctx = fl.getContext();
        int resultCode = checkApi.isGooglePlayServicesAvailable(ctx);
        String message = ConnectionErrorMessages.d(ctx, resultCode);
        String okString = ConnectionErrorMessages.c(ctx, resultCode);
        LinearLayout layout = new LinearLayout(fl.getContext());
        layout.setOrientation(1);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        fl.addView(layout);
        TextView text = new TextView(fl.getContext());
        text.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        text.setText(message);
        layout.addView(text);
        Intent intent = checkApi.getErrorResolutionIntent(ctx, resultCode, null);
        if (intent != null) {
            Button button = new Button(ctx);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(okString);
            layout.addView(button);
            button.setOnClickListener(new ResolutionClickListener(ctx, intent));
        }
    }
}
