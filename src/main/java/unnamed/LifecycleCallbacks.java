/*
 * Declares one method per Android lifecycle step, from onAttach and onCreate through onDestroy, so
 * a host can forward its callbacks to an implementor. onAttach receives an Activity plus two
 * Bundles.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleCallbacks {
    void onAttach(Activity activity, Bundle bundle, Bundle bundle2);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onCreate(Bundle bundle);

    void onDestroy();

    void onDestroyView();

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();
}
