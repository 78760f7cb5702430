/*
 * Forwards each lifecycle call it supports to the map view delegate, wrapping any RemoteException
 * in the unchecked RuntimeRemoteException so callers need no checked handling. Until onCreate
 * runs, the parent shows no delegate view, since that is the one step that places it. getMapAsync
 * hands the caller's callback on through an EventRelay built with this holder. The attach,
 * create-view and destroy-view calls throw UnsupportedOperationException instead of forwarding.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A map view's lifecycle handed to the maps service's view delegate: the delegate's view goes into
 * the parent on create. A map view is not inflated or given a view of its own (those calls throw).
 */
public final class MapLifecycleHolder implements LifecycleCallbacks {
    private final ViewGroup parent;
    private final MapViewDelegate delegate;

    public MapLifecycleHolder(ViewGroup parent, MapViewDelegate delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }

    /** The delegate tells the callback the map once it is ready, through the relay (EventRelay). */
    public final void getMapAsync(MapReadyCallback callback) {
        try {
            this.delegate.getMapAsync(new EventRelay(this, callback));
        } catch (RemoteException e) {
            // Wrapping keeps the method free of a throws clause, as in every forwarding method
            // here.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onAttach(Activity activity, Bundle bundle, Bundle bundle2) {
        throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The delegate is created before its view is asked for.
            this.delegate.onCreate(bundle);
            // Clearing first leaves the parent with a single child, the delegate's view, even if
            // onCreate runs again on the same parent.
            this.parent.removeAllViews();
            // getView returns a wrapped object; unwrap yields it, and the cast assumes it is a
            // View.
            this.parent.addView((View) ObjectWrapper.unwrap(this.delegate.getView()));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Only the delegate is told; its view stays in the parent.
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onDestroyView() {
        throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
    }

    @Override
    public void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            this.delegate.onSaveInstanceState(bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
