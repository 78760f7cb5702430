/*
 * View binding for a screen with a toolbar, header, footer, content and list areas. bind finds
 * eleven required views under the root by id, wraps the header and footer views in nested
 * bindings, and returns everything with the root cast to ConstraintLayout. Lookups run in a fixed
 * order and stop at the first missing view, and bind then throws a NullPointerException naming
 * that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarContentBinding {
    /**
     * The root passed to bind, cast there; a root that is not a ConstraintLayout throws
     * ClassCastException, but only after all eleven lookups succeed.
     */
    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final LinearLayout listLayout;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * Nested binding over the view with id header, built by HeaderBinding.bind during bind.
     */
    public final HeaderBinding headerBinding;
    public final Toolbar toolbar;
    /**
     * Nested binding over the view with id footer; this is separate from footerLayout, which has
     * its own id.
     */
    public final ContentBinding2 footerBinding;
    public final TextView emptyText;

    public ToolbarContentBinding(final ConstraintLayout rootView,
            final Button actionButton,
            final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout,
            final TextView titleText,
            final LinearLayout listLayout,
            final TextView subtitleText,
            final TextView valueText,
            final HeaderBinding headerBinding,
            final Toolbar toolbar,
            final ContentBinding2 footerBinding,
            final TextView emptyText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.headerBinding = headerBinding;
        this.toolbar = toolbar;
        this.footerBinding = footerBinding;
        this.emptyText = emptyText;
    }

    public static ToolbarContentBinding bind(View rootView) {
        // id tracks the id being looked up, so when a check fails it still holds the missing
        // view's id for the error message.
        int id;
        id = R.id.action_button;
        // Each cast trusts the layout: a view of another type under this id throws
        // ClassCastException instead of the missing-view error.
        final Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.content_layout;
            final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.footer_layout;
                final ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (footerLayout != null) {
                    id = R.id.title_text;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.list_layout;
                        final LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (listLayout != null) {
                            id = R.id.subtitle_text;
                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.value_text;
                                final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (valueText != null) {
                                    id = R.id.header;
                                    final View headerBinding = ViewBindings.findChildViewById(rootView, id);
                                    if (headerBinding != null) {
                                        // The header's nested binding is built as soon as its view
                                        // is found, before the toolbar and later views are looked
                                        // up.
                                        final HeaderBinding binding = HeaderBinding.bind(headerBinding);
                                        id = R.id.toolbar;
                                        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = R.id.footer;
                                            final View footerBinding = ViewBindings.findChildViewById(rootView, id);
                                            if (footerBinding != null) {
                                                // Like the header, the footer's nested binding is
                                                // built before empty_text is checked.
                                                final ContentBinding2 binding2 = ContentBinding2.bind(
                                                        footerBinding);
                                                id = R.id.empty_text;
                                                final TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (emptyText != null) {
                                                    // Reached only when all eleven lookups found a view;
                                                    // the arguments follow the constructor's field
                                                    // order.
                                                    return new ToolbarContentBinding((ConstraintLayout) rootView,
                                                            actionButton, contentLayout, footerLayout, titleText,
                                                            listLayout, subtitleText, valueText, binding, toolbar,
                                                            binding2, emptyText);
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
        // Example: if every view through footer is present but empty_text is missing, id is
        // R.id.empty_text and the message names that resource.
        final String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
