/*
 * Finds a report row's title and subtitle views once and keeps them, failing at bind time if
 * either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/report_info_item.xml: a title over its subtitle.
 */
public final class TitleBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    private TitleBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one:
        // title when it is absent, otherwise subtitle.
        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle != null) {
                return new TitleBinding(rootView, title, subtitle);
            }
        }
        // getResourceName turns the numeric id into its resource name so the message shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
