/*
 * Binds the views of layout screen_filters. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id in a fixed order and wraps them all in one immutable
 * holder. The included header is bound through its own ButtonProgressBinding. A lookup that finds
 * nothing stops the chain and ends in an exception that names that id, so a layout edit that drops
 * or renames one of these ids fails on the first bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import com.evtevex.rider.ui.editText.SelectableTextInputEditText;

/**
 * The free float filters: the zone's distance, the slot's length from and to, only the slots taken, and the apply button with the count.
 */
public final class ScreenFiltersBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final SelectableTextInputEditText firstInput;
    public final SelectableTextInputEditText secondInput;
    public final SelectableTextInputEditText thirdInput;
    public final SwitchCompat toggle;
    public final ButtonProgressBinding header;

    private ScreenFiltersBinding(LinearLayout rootView, Toolbar toolbar, TextView titleView, SelectableTextInputEditText firstInput, SelectableTextInputEditText secondInput, SelectableTextInputEditText thirdInput, SwitchCompat toggle, ButtonProgressBinding header) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toggle = toggle;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScreenFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // params, and the flag below decides whether it is attached.
        View root = inflater.inflate(R.layout.screen_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested check goes on only when the lookup before it found its view. The first null
     * falls through to the throw, with id still holding that view's id.
     */
    public static ScreenFiltersBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.firstInput;
                SelectableTextInputEditText firstInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (firstInput != null) {
                    id = R.id.secondInput;
                    SelectableTextInputEditText secondInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (secondInput != null) {
                        id = R.id.thirdInput;
                        SelectableTextInputEditText thirdInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (thirdInput != null) {
                            id = R.id.toggle;
                            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (toggle != null) {
                                id = R.id.header;
                                // The header is an include, so only its root is fetched here;
                                // ButtonProgressBinding.bind binds the views inside it.
                                View headerView = ViewBindings.findChildViewById(rootView, id);
                                if (headerView != null) {
                                    ButtonProgressBinding header = ButtonProgressBinding.bind(headerView);
                                    // The cast assumes the layout's root is a LinearLayout; any
                                    // other root type throws ClassCastException here.
                                    return new ScreenFiltersBinding((LinearLayout) rootView, toolbar, titleView, firstInput, secondInput, thirdInput, toggle, header);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is set before every lookup, so it names the first missing view. For example, if the
        // switch is absent, the message ends with the full resource name of R.id.toggle.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
