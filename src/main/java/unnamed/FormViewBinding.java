/*
 * Holds typed references to the views of a form screen: a ConstraintLayout root, two buttons,
 * three selectable text inputs with three TextInputLayouts, two FrameLayouts, a NestedScrollView,
 * an image and six labels. The static bind walks the given root view and looks up each child by
 * resource ID in a fixed order. It returns a binding only when every child is found; otherwise it
 * throws, naming the first missing ID. The constructor only stores what it receives, and getRoot
 * returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evtevex.rider.ui.editText.SelectableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormViewBinding {
    /**
     * This is the view passed to bind. bind also stores it as containerLayout, so both fields
     * point at one object.
     */
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Not a separate child: bind passes the root here too, so changes made through either field
     * affect the same view.
     */
    public final ConstraintLayout containerLayout;
    public final SelectableTextInputEditText firstInput;
    public final SelectableTextInputEditText secondInput;
    public final SelectableTextInputEditText thirdInput;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final NestedScrollView scrollView;
    public final ImageView iconImage;
    /**
     * Filled from first_input_layout, which bind looks up after the frames, scroll view and icon
     * rather than next to first_input.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Stores every argument as given, with no null checks; bind is the route that ensures all are
     * present. Many parameters share a type, so arguments in the wrong order still compile but
     * bind the wrong views.
     */
    public FormViewBinding(ConstraintLayout rootLayout, Button primaryButton, Button secondaryButton,
                           ConstraintLayout containerLayout, SelectableTextInputEditText firstInput,
                           SelectableTextInputEditText secondInput, SelectableTextInputEditText thirdInput,
                           FrameLayout firstFrame, FrameLayout secondFrame, NestedScrollView scrollView,
                           ImageView iconImage, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
                           TextInputLayout thirdInputLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
                           TextView labelFour, TextView labelFive, TextView labelSix) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Expects view to be the form's root ConstraintLayout. Each lookup is nested inside the
     * previous one's null check, so the search stops at the first missing child and later children
     * are never looked up.
     */
    public static FormViewBinding bind(View view) {
        // id is updated before every lookup and left as it is on failure, so when control falls
        // out of the nesting it holds the ID that was not found.
        int id = R.id.primary_button;
        Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);
        // A missing primary_button is reported before anything else, because it is the first
        // lookup.
        if (primaryButton != null) {
            id = R.id.secondary_button;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                // The root is cast only after both buttons are found; if view is not a
                // ConstraintLayout, this throws ClassCastException instead of the missing-view
                // error.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = R.id.first_input;
                // Each lookup is also a cast, so a child with this ID but of a different class
                // throws ClassCastException rather than counting as missing.
                SelectableTextInputEditText firstInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(view, id);
                if (firstInput != null) {
                    id = R.id.second_input;
                    SelectableTextInputEditText secondInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (secondInput != null) {
                        id = R.id.third_input;
                        SelectableTextInputEditText thirdInput = (SelectableTextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (thirdInput != null) {
                            id = R.id.first_frame;
                            // From here on, each lookup follows the same pattern: set id, find,
                            // cast, and go deeper only if the result is non-null.
                            FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (firstFrame != null) {
                                id = R.id.second_frame;
                                FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (secondFrame != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollView != null) {
                                        id = R.id.icon_image;
                                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (iconImage != null) {
                                            id = R.id.first_input_layout;
                                            // The three TextInputLayouts are checked after the
                                            // frames, scroll view and icon, so a form missing both
                                            // third_input_layout and first_frame reports
                                            // first_frame.
                                            TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (firstInputLayout != null) {
                                                id = R.id.second_input_layout;
                                                TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                if (secondInputLayout != null) {
                                                    id = R.id.third_input_layout;
                                                    TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                    if (thirdInputLayout != null) {
                                                        id = R.id.label_one;
                                                        // The six labels come last; a missing label_one is
                                                        // reported only when every earlier view was found.
                                                        TextView labelOne = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (labelOne != null) {
                                                            id = R.id.label_two;
                                                            TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (labelTwo != null) {
                                                                id = R.id.label_three;
                                                                TextView labelThree = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (labelThree != null) {
                                                                    id = R.id.label_four;
                                                                    TextView labelFour = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (labelFour != null) {
                                                                        id = R.id.label_five;
                                                                        TextView labelFive = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (labelFive != null) {
                                                                            id = R.id.label_six;
                                                                            TextView labelSix = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (labelSix != null) {
                                                                                // rootLayout is passed twice, as the root and as
                                                                                // containerLayout, so no separate container ID is
                                                                                // looked up.
                                                                                return new FormViewBinding(rootLayout, primaryButton, secondaryButton, rootLayout,
                                                                                        firstInput, secondInput, thirdInput, firstFrame, secondFrame,
                                                                                        scrollView, iconImage, firstInputLayout, secondInputLayout, thirdInputLayout,
                                                                                        labelOne, labelTwo, labelThree, labelFour, labelFive,
                                                                                        labelSix);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // package:type/entry form, so a missing second_frame gives a message ending in
        // id/second_frame.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as containerLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
