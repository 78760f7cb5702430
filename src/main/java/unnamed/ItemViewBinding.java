/*
 * Binds a card layout: bind looks up each required child under the root in a fixed order and
 * builds the binding only when all of them are found. The root itself is cast to CardView and
 * stored twice, as root and as card. The header child gets its own nested binding. The id variable
 * always holds the last id looked up, so on the first missing view the thrown NullPointerException
 * names that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

public final class ItemViewBinding {
    /**
     * Same instance as cardView, because bind passes the cast root for both.
     */
    public final CardView rootView;
    public final CardView cardView;
    public final CommonDataBinding headerBinding;
    public final Guideline guideline;
    public final TextView dateStartView;
    public final TextView dateFinishView;
    public final TextView totalView;
    public final TextView failReasonView;

    public CardView getRoot() {
        return rootView;
    }

    public ItemViewBinding(CardView rootView, CommonDataBinding headerBinding, CardView cardView, Guideline guideline, TextView dateStartView, TextView dateFinishView, TextView totalView, TextView failReasonView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.cardView = cardView;
        this.guideline = guideline;
        this.dateStartView = dateStartView;
        this.dateFinishView = dateFinishView;
        this.totalView = totalView;
        this.failReasonView = failReasonView;
    }

    public static ItemViewBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = ViewIds.header;
        // If the header is missing, id still holds the header id, so the error message names it.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            CommonDataBinding headerBinding = CommonDataBinding.bind(headerView);
            // The root must itself be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView)rootView;
            id = ViewIds.guideline;
            // Each found view is cast to its expected type; a view with the right id but the wrong
            // type throws ClassCastException instead of the missing-view error.
            Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = ViewIds.dateStart;
                TextView dateStartView = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (dateStartView != null) {
                    id = ViewIds.dateFinish;
                    TextView dateFinishView = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (dateFinishView != null) {
                        id = ViewIds.total;
                        TextView totalView = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (totalView != null) {
                            id = ViewIds.failReason;
                            TextView failReasonView = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (failReasonView != null) {
                                // Reached only when all five child lookups succeed.
                                return new ItemViewBinding(cardView, headerBinding, cardView, guideline, dateStartView, dateFinishView, totalView, failReasonView);
                            }
                        }
                    }
                }
            }
        }

        // Reached on the first null lookup, with id still naming that view. For example, if
        // dateStart is found but dateFinish is not, id is dateFinish and the message names its
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
