/*
 * Holds the views of the offer's PDF screen under a root that must be a CoordinatorLayout. bind
 * casts the root and looks up the six children through ViewBindings.findChildViewById. It hands
 * each result to the constructor as found. The same root view is stored twice.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtevex.rider.R;
import com.evtevex.rider.ui.stub.UiErrorView;
import com.evtevex.rider.userAgreementImpl.presentation.view.pdf.PdfRecyclerView;

/**
 * The view binding of layout/fragment_offer, the offer's PDF screen (OfferFragment).
 */
public final class FragmentOfferBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final Toolbar subtitleLayout;
    public final PdfRecyclerView rvPdf;
    public final Button actionButton;
    public final UiErrorView progressBar;
    public final FrameLayout container;

    private FragmentOfferBinding(CoordinatorLayout rootView, Toolbar toolbar, Toolbar subtitleLayout, PdfRecyclerView rvPdf,
                                 Button actionButton, UiErrorView progressBar, FrameLayout container) {
        this.rootView = rootView;
        // The layout's top view is the coordinator itself, so coordinator is the same view as
        // rootView and has no child of its own to look up.
        this.coordinator = rootView;
        this.toolbar = toolbar;
        this.subtitleLayout = subtitleLayout;
        this.rvPdf = rvPdf;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.container = container;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentOfferBinding bind(View rootView) {
        // A root that is not a CoordinatorLayout fails this cast with ClassCastException. Each
        // child is passed on as found, so a child the layout lacks leaves its field null.
        return new FragmentOfferBinding((CoordinatorLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.subtitleLayout),
                ViewBindings.findChildViewById(rootView, R.id.rvPdf),
                ViewBindings.findChildViewById(rootView, R.id.actionButton),
                ViewBindings.findChildViewById(rootView, R.id.progressBar),
                ViewBindings.findChildViewById(rootView, R.id.container));
    }
}
