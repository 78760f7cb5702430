/*
 * Binds the search field's text input, clear button and submit button under a given root. bind
 * looks them up one after another and builds the binding only when all three are found; otherwise
 * it throws, naming the id it failed on.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of res/layout/layout_search_edit_text.xml, the search field's own views (merged
 * into the field).
 */
public final class UiSearchBinding {
    private final View rootView;
    public final EditText evSearch;
    public final ImageView clearButton;
    public final ImageView submitButton;

    private UiSearchBinding(View rootView, EditText evSearch, ImageView clearButton, ImageView submitButton) {
        this.rootView = rootView;
        this.evSearch = evSearch;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static UiSearchBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so that the exception after the nested
        // checks names the view that was not found.
        int id = R.id.evSearch;
        EditText evSearch = ViewBindings.findChildViewById(rootView, id);
        if (evSearch != null) {
            id = R.id.clearButton;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton != null) {
                id = R.id.submitButton;
                ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    return new UiSearchBinding(rootView, evSearch, clearButton, submitButton);
                }
            }
        }
        // Reached when any of the three lookups comes back null; for example, a missing clear
        // button leaves id at R.id.clearButton, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
