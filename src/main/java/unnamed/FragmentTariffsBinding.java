/*
 * Inflates or binds the tariff description's screen: toolbar, list of rows, progress bar and the
 * error view with its retry. inflate builds the layout detached and hands the new root to bind.
 * bind finds the four children in turn and builds the binding only if each is present; otherwise
 * it throws with the first missing id's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_tariffs (ItemsFragment, the tariff description): the toolbar, the
 * description's rows, the progress and the error with its retry.
 */
public final class FragmentTariffsBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final RetryErrorView error;

    private FragmentTariffsBinding(View rootView, Toolbar toolbar, RecyclerView list, ProgressBar progress,
            RetryErrorView error) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.progress = progress;
        this.error = error;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentTariffsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root, which bind needs,
        // rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_tariffs, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTariffsBinding bind(View rootView) {
        // id follows the latest lookup, so the throw names the first view not found. A root
        // missing both list and error names R.id.list.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindingUtils.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) ViewBindingUtils.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.error;
                    RetryErrorView error = (RetryErrorView) ViewBindingUtils.findChildViewById(rootView, id);
                    if (error != null) {
                        return new FragmentTariffsBinding(rootView, toolbar, list, progress, error);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
