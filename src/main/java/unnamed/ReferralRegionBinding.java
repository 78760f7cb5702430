/*
 * Resolves every view of the referral region layout in one pass and keeps them as final fields, so
 * the fragment touches the hierarchy only once. bind casts the root to FrameLayout and looks up
 * eleven children through find, which fails at once with the missing id's resource name instead of
 * leaving a null field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout fragment_referral_region: the referral form's toolbar with its terms
 * button, the name, phone, city and citizenship fields, the agreement text, the send button and
 * the progress overlay.
 */
public final class ReferralRegionBinding {
    public final FrameLayout rootView;
    public final Toolbar toolbar;
    public final TextView agreementButton;
    public final TextInputEditText nameEditText;
    public final TextInputEditText phoneEditText;
    public final TextView cityField;
    public final LinearLayout citizenshipField;
    public final ImageView citizenshipIcon;
    public final TextInputLayout citizenshipInputLayout;
    public final TextView agreementTextView;
    public final Button sendButton;
    public final FrameLayout progressBlockLayout;

    public ReferralRegionBinding(FrameLayout rootView, Toolbar toolbar, TextView agreementButton,
            TextInputEditText nameEditText, TextInputEditText phoneEditText, TextView cityField,
            LinearLayout citizenshipField, ImageView citizenshipIcon, TextInputLayout citizenshipInputLayout,
            TextView agreementTextView, Button sendButton, FrameLayout progressBlockLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.agreementButton = agreementButton;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.cityField = cityField;
        this.citizenshipField = citizenshipField;
        this.citizenshipIcon = citizenshipIcon;
        this.citizenshipInputLayout = citizenshipInputLayout;
        this.agreementTextView = agreementTextView;
        this.sendButton = sendButton;
        this.progressBlockLayout = progressBlockLayout;
    }

    /**
     * Returns the same FrameLayout held in rootView.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReferralRegionBinding bind(View rootView) {
        // The root cast throws ClassCastException if the layout's root is not a FrameLayout; each
        // find result is cast to the matching constructor parameter's type, so an id pointing at a
        // view of another class fails here as well.
        return new ReferralRegionBinding((FrameLayout) rootView, find(rootView, R.id.toolbar),
                find(rootView, R.id.agreementButton), find(rootView, R.id.nameEditText),
                find(rootView, R.id.phoneEditText), find(rootView, R.id.cityField),
                find(rootView, R.id.citizenshipField), find(rootView, R.id.citizenshipIcon),
                find(rootView, R.id.citizenshipInputLayout), find(rootView, R.id.agreementTextView),
                find(rootView, R.id.sendButton), find(rootView, R.id.progressBlockLayout));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A missing view is reported at bind time; getResourceName turns the numeric id into its
        // package:type/name form for the message, and itself throws Resources.NotFoundException if
        // the id is unknown.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
