/*
 * Looks up each required child of the inflated layout once, by ID, and keeps them in final fields
 * for the screen. bind stops at the first ID it cannot find, so a returned binding has no null
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binds the text problem screen's layout (fragment_text_problem): the input with its send button,
 * and the panel that shows the hint before sending or the result after it.
 */
public final class TextProblemBinding {
    /**
     * The view given to bind, itself not looked up.
     */
    public final View rootView;
    public final Toolbar toolbar;
    public final EditText inputEditText;
    public final Button sendButton;
    public final View contentContainer;
    public final View titleContainer;
    public final View hintContainer;
    public final ImageView icon;
    public final TextView messageText;
    public final View closeButton;
    public final Button actionButton;

    /**
     * Only bind creates instances, after every view has been found.
     */
    private TextProblemBinding(View rootView, Toolbar toolbar, EditText inputEditText, Button sendButton,
            View contentContainer, View titleContainer, View hintContainer, ImageView icon, TextView messageText,
            View closeButton, Button actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.inputEditText = inputEditText;
        this.sendButton = sendButton;
        this.contentContainer = contentContainer;
        this.titleContainer = titleContainer;
        this.hintContainer = hintContainer;
        this.icon = icon;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    public View getRoot() {
        return rootView;
    }

    public static TextProblemBinding bind(View view) {
        // The order matters: the constructor call below reads views by index and casts each one,
        // so ids[i] must match that position, e.g. index 6 is the icon, cast to ImageView.
        int[] ids = {R.id.toolbar, R.id.input_edit_text, R.id.send_button, R.id.content_container,
                R.id.title_container, R.id.hint_container, R.id.icon, R.id.message_text, R.id.close_button,
                R.id.action_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each ID is searched under the given view.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name of the missing ID, and binding ends there.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view whose type differs from its cast throws ClassCastException here.
        return new TextProblemBinding(view, (Toolbar) views[0], (EditText) views[1], (Button) views[2], views[3],
                views[4], views[5], (ImageView) views[6], (TextView) views[7], views[8], (Button) views[9]);
    }
}
