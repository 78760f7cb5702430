/*
 * Holds the views of an already inflated notice layout: bind takes its root, looks up the toolbar,
 * title, message and submit button by id once, and getRoot returns that same root, so a new view
 * tree needs a new binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

/**
 * The view binding of layout/fragment_notifying_offer, the new offer's notice (NotifyingOfferFragment).
 */
public final class NotifyingOfferBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView messageView;
    public final Button submitButton;

    private NotifyingOfferBinding(View rootView, Toolbar toolbar, TextView titleView, TextView messageView, Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.messageView = messageView;
        this.submitButton = submitButton;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The root itself is not looked up; it is stored as given, and only its children are searched.
     */
    public static NotifyingOfferBinding bind(View rootView) {
        return new NotifyingOfferBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.titleView),
                ViewBindings.findChildViewById(rootView, R.id.messageView),
                ViewBindings.findChildViewById(rootView, R.id.submitButton));
    }
}
