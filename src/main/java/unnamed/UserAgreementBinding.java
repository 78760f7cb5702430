/*
 * Binds the user agreement screen. The root is a CoordinatorLayout, and the app bar, header,
 * title, document list, accept button, error stub and progress view are looked up under it. Each
 * view is kept under two names, so screens that use either set of names can share this one
 * binding. The root doubles as the coordinator.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.stub.UiErrorView;
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The view binding of layout/user_agreement, the agreement's document screen (UserAgreementFragment).
 */
public final class UserAgreementBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final Toolbar header;
    public final TextView titleContainer;
    public final PdfRecyclerView rvPdf;
    public final Button accept;
    public final UiErrorView errorContainer;
    public final View progressContainer;
    /** The same views under UserAgreementFragment2's names. */
    public final View loadingOverlay;
    public final UiErrorView errorView;
    public final Button primaryButton;
    public final Toolbar toolbar;
    public final TextView headerText;

    /**
     * Each argument is stored twice, once under each set of names, so paired fields always refer
     * to the same view.
     */
    private UserAgreementBinding(CoordinatorLayout rootView, AppBarLayout appBar, Toolbar header, TextView titleContainer,
                                 PdfRecyclerView rvPdf, Button accept, UiErrorView errorContainer, View progressContainer) {
        this.rootView = rootView;
        // The coordinator is the root itself, not a separate child view.
        this.coordinator = rootView;
        this.appBar = appBar;
        this.header = header;
        this.titleContainer = titleContainer;
        this.rvPdf = rvPdf;
        this.accept = accept;
        this.errorContainer = errorContainer;
        this.progressContainer = progressContainer;
        this.loadingOverlay = progressContainer;
        this.errorView = errorContainer;
        this.primaryButton = accept;
        this.toolbar = header;
        this.headerText = titleContainer;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static UserAgreementBinding bind(View rootView) {
        // The root is cast to CoordinatorLayout, so a layout with any other root type fails with
        // ClassCastException before any lookup. Each child field holds whatever the lookup for its
        // id returns.
        return new UserAgreementBinding((CoordinatorLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.appBar),
                ViewBindings.findChildViewById(rootView, R.id.header),
                ViewBindings.findChildViewById(rootView, R.id.titleContainer),
                ViewBindings.findChildViewById(rootView, R.id.rvPdf),
                ViewBindings.findChildViewById(rootView, R.id.accept),
                ViewBindings.findChildViewById(rootView, R.id.errorContainer),
                ViewBindings.findChildViewById(rootView, R.id.progressContainer));
    }
}
