/*
 * Binds one AddressItem to an address row. It sets the title and formats address plus details into
 * one string. It shows or hides the container and the select view from one visibility flag, and
 * forwards select-view clicks to the listener.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressViewHolder extends BaseViewHolder<AddressItem> {

    public final OnAddressSelectedListener listener;
    public final AddressBinding binding;

    public AddressViewHolder(View itemView, OnAddressSelectedListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;
        binding = AddressBinding.bind(itemView);
    }

    @Override
    public void bind(AddressItem item, int position) {
        binding.titleView.setText(item.getInfo().getTitle());
        // The format resource receives the address first and the address details second.
        String address = String.format(binding.getRoot().getContext().getString(R.string.address_format),
                item.getInfo().getAddress(),
                item.getInfo().getAddressDetails());
        binding.addressView.setText(address);
        // Container and select view both follow the same isVisible flag.
        ViewExtensionsKt.setVisibleAnimated(binding.container, item.getInfo().isVisible(), false);
        ViewExtensionsKt.setVisibleAnimated(binding.selectView, item.getInfo().isVisible(), false);
        binding.selectView.setOnItemClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Reports the selected flag read from the bound item at click time, not a toggled
                // value.
                listener.onSelected(item.getInfo().isSelected());
                return Unit.INSTANCE;
            }
        });
    }

    public interface OnAddressSelectedListener {
        void onSelected(boolean state);
    }
}
