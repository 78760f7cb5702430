package unnamed;

import android.view.View;

public final class AddressViewHolder extends BaseViewHolder<SlotClosureItem> {

    public final OnAddressSelectedListener listener;
    public final AddressBinding binding;

    public AddressViewHolder(View itemView, OnAddressSelectedListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;
        binding = AddressBinding.bind(itemView);
    }

    @Override
    public void bind(SlotClosureItem item, int position) {
        binding.titleView.setText(item.getInfo().getTitle());
        String address = String.format(binding.getRoot().getContext().getString(AddressStrings.base_address_template),
                item.getInfo().getAddress(),
                item.getInfo().getAddressDetails());
        binding.addressView.setText(address);
        ViewExtensionsKt.setVisibleAnimated(binding.container, item.getInfo().isVisible(), false);
        ViewExtensionsKt.setVisibleAnimated(binding.selectView, item.getInfo().isVisible(), false);
        binding.selectView.setOnItemClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                listener.onSelected(item.getInfo().isSelected());
                return Unit.INSTANCE;
            }
        });
    }

    public interface OnAddressSelectedListener {
        void onSelected(boolean state);
    }
}
