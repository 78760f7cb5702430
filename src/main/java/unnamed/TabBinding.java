/*
 * Binds a tab row's root view to its title TextView. bind looks up the title by id and throws
 * NullPointerException naming that id's resource when it is absent; getRoot gives back the bound
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of a tab row: the tab's title.
 */
public final class TabBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;

    private TabBinding(@NonNull View rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBinding bind(@NonNull View rootView) {
        // Uses View.findViewById, which also matches rootView itself, unlike the ViewBindings
        // child lookup used elsewhere.
        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            return new TabBinding(rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
