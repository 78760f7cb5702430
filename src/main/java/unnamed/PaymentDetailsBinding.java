/*
 * Looks up each view of the payment row by id when bind is called and keeps them in final fields,
 * so binding fails at once if the layout lacks any of them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of an order's payment row (PaymentMethodViewHolder): the amount, three lines, each
 * in its group, the description and the payment method.
 */
public final class PaymentDetailsBinding {
    public final View rootView;
    public final View amountGroup;
    public final TextView amountText;
    public final View firstLineGroup;
    public final TextView firstLineText;
    public final View secondLineGroup;
    public final TextView secondLineText;
    public final View thirdLineGroup;
    public final TextView thirdLineText;
    public final TextView descriptionText;
    public final TextView paymentMethodText;

    private PaymentDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.amountGroup = find(rootView, R.id.amount_group);
        this.amountText = find(rootView, R.id.amount_text);
        this.firstLineGroup = find(rootView, R.id.first_line_group);
        this.firstLineText = find(rootView, R.id.first_line_text);
        this.secondLineGroup = find(rootView, R.id.second_line_group);
        this.secondLineText = find(rootView, R.id.second_line_text);
        this.thirdLineGroup = find(rootView, R.id.third_line_group);
        this.thirdLineText = find(rootView, R.id.third_line_text);
        this.descriptionText = find(rootView, R.id.description_text);
        this.paymentMethodText = find(rootView, R.id.payment_method_text);
    }

    public static PaymentDetailsBinding bind(View rootView) {
        return new PaymentDetailsBinding(rootView);
    }

    /**
     * T is inferred from the field being assigned, so a view of another class fails with
     * ClassCastException at that assignment.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        // A missing id throws with the resource's full name, such as package:id/amount_text, which
        // shows exactly which view the layout lacks.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
