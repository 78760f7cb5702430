/*
 * Holds the views of a message shown in full, found in an inflated root whose top view is a
 * LinearLayout. bind searches for the five children in the order the fields list them and builds
 * the binding only when all five are present. Callers fill in the message through the public
 * fields and show the view that getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtevex.rider.R;

/**
 * View binding of res/layout/fragment_message_details.xml, a message in full: its date, title and
 * text, the container of its buttons and the close button.
 */
public final class FragmentMessageDetailsBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView body;
    @NonNull
    public final LinearLayout buttonsContainer;

    private FragmentMessageDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
            @NonNull TextView header, @NonNull TextView title, @NonNull TextView body,
            @NonNull LinearLayout buttonsContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.header = header;
        this.title = title;
        this.body = body;
        this.buttonsContainer = buttonsContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first of the layout's views that the root lacks.
     */
    @NonNull
    public static FragmentMessageDetailsBinding bind(@NonNull View rootView) {
        // id holds the latest lookup's id, and the nested checks stop at the first null. A root
        // with no title names R.id.title even if body is absent too.
        int id = R.id.closeButton;
        ImageView closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header != null) {
                id = R.id.title;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    id = R.id.body;
                    TextView body = rootView.findViewById(id);
                    if (body != null) {
                        id = R.id.buttonsContainer;
                        LinearLayout buttonsContainer = rootView.findViewById(id);
                        if (buttonsContainer != null) {
                            // The root is cast to LinearLayout rather than looked up, so a root of
                            // another class fails here with ClassCastException instead of the
                            // message below.
                            return new FragmentMessageDetailsBinding((LinearLayout) rootView, closeButton, header,
                                    title, body, buttonsContainer);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName gives the missing id's package, type
        // and entry name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
