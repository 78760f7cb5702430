/*
 * Binds one customer row. It shows the phone number, and a tap on the call button sends the
 * optional listener a CallInfo aimed at the customer's phone with hidden visibility.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class CustomerViewHolder extends BaseViewHolder<CustomerItem> {

    public final CustomerClickListener listener;
    public final ItemCustomerBinding binding;

    public CustomerViewHolder(View itemView, CustomerClickListener listener) {
        super(itemView, null, 2, null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.listener = listener;
        ItemCustomerBinding itemBinding = ItemCustomerBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    @Override
    public void bind(CustomerItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        binding.phoneText.setText(item.getPhone());
        binding.callButton.setOnClickListener(v -> {
            // The listener may be null; with none set, a tap on the call button does nothing.
            final CustomerClickListener lis = listener;
            if (lis != null) {
                // The phone is read from item when the click happens, so each tap uses the item
                // bound most recently.
                final CallInfo customer =
                        new CallInfo(null, CallInfo.Target.TO_CUSTOMER, null, CallInfo.CallVisibility.HIDDEN, item.getPhone());
                lis.onCustomerSelected(customer);
            }
        });
    }

    public interface CustomerClickListener {

        void onCustomerSelected(CallInfo customer);
    }
}
