/*
 * Binds a customer row with a route area, a phone area and an address line, and sends taps to a
 * CustomerActionListener. The top area asks for a route to the customer's address. The bottom area
 * and the third image ask for a call with HIDDEN and REAL visibility, and both act only when a
 * phone exists. The address views and dividers are shown or hidden together, depending on whether
 * either location line has text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evtevex.rider.commonModels.order.entity.Address;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;

public final class CustomerAddressViewHolder extends BaseViewHolder<CustomerItem> {

    public final CustomerActionListener listener;
    public final CustomerAddressBinding binding;
    public String addressFormat;

    public CustomerAddressViewHolder(View itemView, CustomerActionListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;
        binding = CustomerAddressBinding.bind(itemView);
        // Read once per holder and reused as the format string on every bind.
        addressFormat = ViewUtilsKt.getHolderString(this, R.string.address_format);
    }

    @Override
    public void bind(CustomerItem item, int position) {
        super.bind(item, position);

        binding.topLayout.setOnClickListener((v) -> {
            // The route request carries the phone as returned, which may be null. The call
            // handlers below swap null for an empty string instead.
            CourierOrder courierOrder = new CourierOrder(CourierOrder.TargetType.to_client, item.getPhone(), null);
            listener.onRouteClick(item.getAddress(), courierOrder);
        });

        CharSequence customerPhone = item.getPhone();
        // With no phone, the bottom area is hidden rather than given a new listener.
        if (TextUtils.isEmpty(customerPhone)) {
            ViewExtensions.setVisible(binding.bottomLayout, false, false);
        } else {
            ViewExtensions.setVisible(binding.bottomLayout, true, false);
            binding.bottomLayout.setOnClickListener((v) -> {
                String phone = item.getPhone();
                // The phone is read again at click time rather than captured at bind time. Null
                // becomes an empty string.
                listener.onCustomerSelected(new CallInfo(null, CallInfo.Target.TO_CUSTOMER, null, CallInfo.CallVisibility.HIDDEN, phone == null ? "" : phone));
            });
        }

        binding.thirdImage.setOnClickListener((v) -> {
            CharSequence phone = item.getPhone();
            // Checked here at click time because this listener is attached whether or not a phone
            // exists.
            if (!TextUtils.isEmpty(phone)) {
                String value = item.getPhone();
                listener.onCustomerSelected(new CallInfo(null, CallInfo.Target.TO_CUSTOMER, null, CallInfo.CallVisibility.REAL, value == null ? "" : value));
            }
        });

        final CustomerLocationEntity data = item.getLocation();
        // True when at least one line has text. For example, an empty first line with a set second
        // line still counts as an address.
        boolean hasAddress = !(TextUtils.isEmpty(data.getFirstLine()) && TextUtils.isEmpty(data.getSecondLine()));

        setVisibility(hasAddress);

        if (hasAddress) {
            String firstLine = data.getFirstLine();
            String secondLine = data.getSecondLine();
            // Null lines become empty strings so the format never prints "null". When hasAddress
            // is false, firstText is not rewritten and keeps its earlier text.
            binding.firstText.setText(String.format(
                    addressFormat,
                    firstLine == null ? "" : firstLine,
                    secondLine != null ? secondLine : ""
            ));
        }
    }

    /**
     * Three views follow hasAddress while secondDivider takes the opposite state, so the two
     * dividers always show opposite states.
     */
    private void setVisibility(boolean hasAddress) {
        ViewExtensions.setVisible(binding.topLayout, hasAddress, false);
        ViewExtensions.setVisible(binding.secondText, hasAddress, false);
        ViewExtensions.setVisible(binding.firstDivider, hasAddress, false);
        ViewExtensions.setVisible(binding.secondDivider, !hasAddress, false);
    }

    public interface CustomerActionListener {

        void onCustomerSelected(CallInfo info);

        void onRouteClick(Address address, CourierOrder courierOrder);
    }
}
