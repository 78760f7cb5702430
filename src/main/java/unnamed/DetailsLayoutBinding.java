/*
 * Binds a details screen: bind looks up thirteen child views by ID in a fixed order, header first
 * and divider last, and only when every one is found wraps them with the root in an immutable
 * holder. The constructor just stores references, so a binding can also be assembled from views
 * already at hand. Any missing view aborts the whole bind with an exception that names that view's
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding holding the views of the details layout.
 */
public final class DetailsLayoutBinding {
    /**
     * Root of the bound layout; bind casts the passed view to this type, so the view handed to
     * bind must itself be a FrameLayout.
     */
    public final FrameLayout rootLayout;


    /**
     * Header group holding the title and subtitle views that follow.
     */
    public final LinearLayoutCompat headerLayout;


    public final AppCompatTextView titleView;


    public final AppCompatTextView subtitleView;


    /**
     * Details group holding the label and value views that follow.
     */
    public final LinearLayoutCompat detailsLayout;


    public final AppCompatTextView detailLabelView;


    public final AppCompatTextView detailValueView;


    /**
     * Footer group holding its own title, subtitle and the row below.
     */
    public final LinearLayoutCompat footerLayout;


    public final AppCompatTextView footerTitleView;


    public final AppCompatTextView footerSubtitleView;


    /**
     * Row inside the footer holding a label and a value view.
     */
    public final LinearLayoutCompat footerRowLayout;


    public final AppCompatTextView footerLabelView;


    public final AppCompatTextView footerValueView;


    /**
     * Typed as a plain View, so bind applies no cast to the looked-up divider.
     */
    public final View dividerView;

    public DetailsLayoutBinding(FrameLayout rootLayout, LinearLayoutCompat headerLayout, AppCompatTextView titleView,
                                AppCompatTextView subtitleView, LinearLayoutCompat detailsLayout, AppCompatTextView detailLabelView,
                                AppCompatTextView detailValueView, LinearLayoutCompat footerLayout, AppCompatTextView footerTitleView, AppCompatTextView footerSubtitleView,
                                LinearLayoutCompat footerRowLayout, AppCompatTextView footerLabelView, AppCompatTextView footerValueView, View dividerView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsLayout = detailsLayout;
        this.detailLabelView = detailLabelView;
        this.detailValueView = detailValueView;
        this.footerLayout = footerLayout;
        this.footerTitleView = footerTitleView;
        this.footerSubtitleView = footerSubtitleView;
        this.footerRowLayout = footerRowLayout;
        this.footerLabelView = footerLabelView;
        this.footerValueView = footerValueView;
        this.dividerView = dividerView;
    }


    public static DetailsLayoutBinding bind(View view) {
        // id is overwritten before each lookup, so when one comes back null the ID still held
        // names exactly the view that was missing.
        int id = ViewIds.header_layout;
        // Each lookup runs only after the previous one succeeded; the first null skips every later
        // lookup and falls through to the error.
        LinearLayoutCompat headerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            id = ViewIds.title_view;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.subtitle_view;
                AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = ViewIds.details_layout;
                    LinearLayoutCompat detailsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (detailsLayout != null) {
                        id = ViewIds.detail_label_view;
                        AppCompatTextView detailLabelView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (detailLabelView != null) {
                            id = ViewIds.detail_value_view;
                            AppCompatTextView detailValueView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (detailValueView != null) {
                                id = ViewIds.footer_layout;
                                LinearLayoutCompat footerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                if (footerLayout != null) {
                                    id = ViewIds.footer_title_view;
                                    AppCompatTextView footerTitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (footerTitleView != null) {
                                        id = ViewIds.footer_subtitle_view;
                                        AppCompatTextView footerSubtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (footerSubtitleView != null) {
                                            id = ViewIds.footer_row_layout;
                                            LinearLayoutCompat footerRowLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                            if (footerRowLayout != null) {
                                                id = ViewIds.footer_label_view;
                                                AppCompatTextView footerLabelView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (footerLabelView != null) {
                                                    id = ViewIds.footer_value_view;
                                                    AppCompatTextView footerValueView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (footerValueView != null) {
                                                        id = ViewIds.divider_view;
                                                        View dividerView = ViewBindings.findChildViewById(view, id);
                                                        if (dividerView != null) {
                                                            // The root cast happens only after all thirteen
                                                            // children are found; a root that is not a
                                                            // FrameLayout fails here with ClassCastException
                                                            // rather than the missing-view error.
                                                            return new DetailsLayoutBinding((FrameLayout) view, headerLayout, titleView, subtitleView, detailsLayout, detailLabelView, detailValueView, footerLayout, footerTitleView, footerSubtitleView, footerRowLayout, footerLabelView, footerValueView, dividerView);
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
        // Reached only when some lookup returned null; getResourceName turns the last tried ID
        // into its resource name, so a missing subtitle reports the name behind
        // ViewIds.subtitle_view.
        String resourceName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partially bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
