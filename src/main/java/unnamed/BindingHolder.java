/*
 * Holds typed references to the views of one screen layout. bind looks up each required child of
 * the root by id in a fixed order and builds the holder only when all of them are found. The first
 * missing id ends the search, and the thrown NullPointerException names that id's resource. The
 * constructor stores whatever it is given without checks, and getRoot returns the root view that
 * was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtevex.rider.ui.editText.SelectableTextInputEditText;
import com.evtevex.rider.ui.view.UiSwitch;
import com.google.android.material.textfield.TextInputLayout;

public final class BindingHolder {
    public final ConstraintLayout rootLayout;
    public final ButtonProgressBinding buttonProgress;
    public final SelectableTextInputEditText firstEditText;
    public final SelectableTextInputEditText secondEditText;
    public final SelectableTextInputEditText thirdEditText;
    public final UiSwitch uiSwitch;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final Toolbar toolbar;
    public final TextView textView;
    public final View view;

    /**
     * Assigns each argument to its field as is; nulls are not rejected here, and only bind
     * guarantees that every view is present.
     */
    public BindingHolder(ConstraintLayout constraintLayout, ButtonProgressBinding buttonProgressBinding,
                         SelectableTextInputEditText selectableTextInputEditText, SelectableTextInputEditText selectableTextInputEditText2, SelectableTextInputEditText selectableTextInputEditText3, UiSwitch uiSwitch,
                         TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, Toolbar toolbar, TextView textView, View view) {
        this.rootLayout = constraintLayout;
        this.buttonProgress = buttonProgressBinding;
        this.firstEditText = selectableTextInputEditText;
        this.secondEditText = selectableTextInputEditText2;
        this.thirdEditText = selectableTextInputEditText3;
        this.uiSwitch = uiSwitch;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
        this.thirdInputLayout = textInputLayout3;
        this.toolbar = toolbar;
        this.textView = textView;
        this.view = view;
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast to one when the holder is built. Each
     * child lookup is cast to its field's view type, so a view of another type that carries a
     * matching id throws ClassCastException.
     */
    public static BindingHolder bind(View rootView) {
        View view;
        // i holds the id currently being looked up, so the throw below can name the one that
        // failed; for example, a missing toolbar leaves i at R.id.toolbar.
        int i = R.id.buttonProgress;
        View buttonProgressView = ViewBindings.findChildViewById(rootView, i);
        if (buttonProgressView != null) {
            // This child is an included layout, so a ButtonProgressBinding is built from the found
            // view instead of storing the view itself.
            ButtonProgressBinding buttonProgress = ButtonProgressBinding.bind(buttonProgressView);
            i = R.id.firstEditText;
            SelectableTextInputEditText selectableTextInputEditText = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, i);
            if (selectableTextInputEditText != null) {
                i = R.id.secondEditText;
                SelectableTextInputEditText selectableTextInputEditText2 = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, i);
                if (selectableTextInputEditText2 != null) {
                    i = R.id.thirdEditText;
                    SelectableTextInputEditText selectableTextInputEditText3 = (SelectableTextInputEditText) ViewBindings.findChildViewById(rootView, i);
                    if (selectableTextInputEditText3 != null) {
                        i = R.id.uiSwitch;
                        UiSwitch uiSwitch = (UiSwitch) ViewBindings.findChildViewById(rootView, i);
                        if (uiSwitch != null) {
                            i = R.id.firstInputLayout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                            if (textInputLayout != null) {
                                i = R.id.secondInputLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                if (textInputLayout2 != null) {
                                    i = R.id.thirdInputLayout;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (textInputLayout3 != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
                                        if (toolbar != null) {
                                            i = R.id.textView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            // i is assigned inside the condition, so a missing
                                            // textView still reports R.id.textView and a missing
                                            // final view reports R.id.view.
                                            if (textView != null && (view = ViewBindings.findChildViewById(rootView, (i = R.id.view))) != null) {
                                                return new BindingHolder((ConstraintLayout) rootView, buttonProgress, selectableTextInputEditText, selectableTextInputEditText2, selectableTextInputEditText3, uiSwitch, textInputLayout, textInputLayout2, textInputLayout3, toolbar, textView, view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the failed id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
