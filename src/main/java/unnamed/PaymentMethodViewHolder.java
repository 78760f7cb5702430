/*
 * Binds a payment details row. It shows or hides the amount group and three text-line groups,
 * formats the amount with its currency and picks a label for the payment method. The label
 * strings, the amount format and the view binding are all resolved once in the constructor, so
 * bind only reads cached state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodViewHolder extends BaseViewHolder<PaymentDetailsItem> {
    public final String amountFormat;
    public final PaymentDetailsBinding binding;
    public final String cardOnDeliveryLabel;
    public final String cardOnlineLabel;
    public final String cashOnDeliveryLabel;

    public PaymentMethodViewHolder(View itemView) {
        super(itemView, null, 2, null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.cardOnDeliveryLabel = ViewExtensionsKt.getString(this, R.string.order_flow_card_on_delivery);
        this.cardOnlineLabel = ViewExtensionsKt.getString(this, R.string.order_flow_card_online);
        this.cashOnDeliveryLabel = ViewExtensionsKt.getString(this, R.string.order_flow_cash_on_delivery);
        this.amountFormat = ViewExtensionsKt.getString(this, R.string.payment_amount_format);
        // Binding fails if a required child view is absent, so the item view must use the payment
        // details layout.
        PaymentDetailsBinding a = PaymentDetailsBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(a, "bind(itemView)");
        this.binding = a;
    }

    @Override // unnamed.BaseViewHolder
    public void bind(PaymentDetailsItem item, int position) {
        String str;
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        PaymentDetailsBinding orderItemBinding = this.binding;
        // Each group is shown only when the item flags it visible, but its text is still set, so a
        // hidden group keeps the latest values.
        ViewExtensions.setVisible$default(orderItemBinding.amountGroup, item.isAmountVisible(), false, 2, null);
        TextView textView = orderItemBinding.amountText;
        FormatHelper formatHelper = FormatHelper.INSTANCE;
        // The format receives the amount and then the currency: a format of "%1$s %2$s" with 12.50
        // and EUR yields "12.50 EUR", using the default locale.
        String format = String.format(this.amountFormat, Arrays.copyOf(new Object[]{item.getAmount(), item.getCurrency()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        ViewExtensions.setVisible$default(orderItemBinding.firstLineGroup, item.isFirstLineVisible(), false, 2, null);
        orderItemBinding.firstLineText.setText(item.getFirstLine());
        ViewExtensions.setVisible$default(orderItemBinding.secondLineGroup, item.isSecondLineVisible(), false, 2, null);
        orderItemBinding.secondLineText.setText(item.getSecondLine());
        ViewExtensions.setVisible$default(orderItemBinding.thirdLineGroup, item.isThirdLineVisible(), false, 2, null);
        orderItemBinding.thirdLineText.setText(item.getThirdLine());
        orderItemBinding.descriptionText.setText(item.getDescription());
        TextView textView2 = orderItemBinding.paymentMethodText;
        PaymentMethod paymentMethod = item.getPaymentMethod();
        // Each known method maps to its cached label, and any other value throws
        // NoWhenBranchMatchedException, so a new enum constant needs its own case here; a null
        // method throws NullPointerException at the switch.
        switch (paymentMethod) {
            case CARD_ONLINE:
                str = this.cardOnlineLabel;
                break;
            case CARD_ON_DELIVERY:
                str = this.cardOnDeliveryLabel;
                break;
            case CASH_ON_DELIVERY:
                str = this.cashOnDeliveryLabel;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView2.setText(str);
    }
}
