package unnamed;

import android.view.View;

public final class ItemViewHolder4 extends BaseViewHolder<ItemModel2.EducationModel> {

	public ItemViewHolder4(View itemView, ShareActions listener) {
		super(itemView, null, 2, null);

		Intrinsics.f(itemView, "itemView");
		Intrinsics.f(listener, "listener");
		this.listener = listener;

		EducationItemBinding bound = EducationItemBinding.bind(itemView);
		Intrinsics.e(bound, "bind(itemView)");
		binding = bound;
	}

	@Override
	public void bind6(ItemModel2.EducationModel item, int index) {
		Intrinsics.f(item, "item");
		// Set on every bind, so a recycled holder reports the item it currently shows.
		binding.getRoot().setOnClickListener(v -> onItemClick(ItemViewHolder4.this, item, v));
	}

	///////////////////////////////////////////////////////////////////////////
	// Clicks
	///////////////////////////////////////////////////////////////////////////

	public static final void onItemClick(ItemViewHolder4 this$0, ItemModel2.EducationModel item, View it) {
		Intrinsics.f(this$0, "this$0");
		Intrinsics.f(item, "$item");
		// Only the item's type reaches the listener, not the model itself.
		this$0.listener.onTypeSelected(item.getType());
	}

	public final ShareActions listener;
	public final EducationItemBinding binding;
}
