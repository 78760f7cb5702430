/*
 * Holds an education item row: bind sets no content, only a click handler on the root view that
 * passes the item's type to the listener's onMenuItemSelected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ItemViewHolder4 extends BaseViewHolder<ItemModel.EducationModel> {

	public ItemViewHolder4(View itemView, ShareActions listener) {
		super(itemView, null, 2, null);

		Intrinsics.checkNotNullParameter(itemView, "itemView");
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;

		// The view binding is looked up once per holder and reused across every bind.
		EducationItemBinding bound = EducationItemBinding.bind(itemView);
		Intrinsics.checkNotNullExpressionValue(bound, "bind(itemView)");
		binding = bound;
	}

	@Override
	public void bind(ItemModel.EducationModel item, int index) {
		Intrinsics.checkNotNullParameter(item, "item");
		// Each bind replaces the previous handler, so a recycled row reports the item it was bound
		// to last.
		binding.getRoot().setOnClickListener(v -> onItemClick(ItemViewHolder4.this, item, v));
	}

	///////////////////////////////////////////////////////////////////////////
	// Clicks
	///////////////////////////////////////////////////////////////////////////

	public static final void onItemClick(ItemViewHolder4 this$0, ItemModel.EducationModel item, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		this$0.listener.onMenuItemSelected(item.getType());
	}

	public final ShareActions listener;
	public final EducationItemBinding binding;
}
