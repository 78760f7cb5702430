/*
 * Binds a FreeSlot into a list row. bind shows the slot's title, animates the cancel button's
 * visibility from isCancelable, and wires the button to the onCancelClick function given at
 * construction. The row's views are looked up once in the constructor through FreeSlotItemBinding
 * and reused on every rebind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class CancelViewHolder extends BaseViewHolder<FreeSlot> {
    public final FreeSlotItemBinding binding;

    public final Function1<FreeSlot, Unit> onCancelClick;

    public CancelViewHolder(View view, Function1<? super FreeSlot, Unit> onCancelClick) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        this.onCancelClick = (Function1<FreeSlot, Unit>) onCancelClick;
        FreeSlotItemBinding itemBinding = FreeSlotItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    /**
     * Static target of the click listener set in bind. It forwards the slot captured when that
     * listener was created, so a click reports the item this holder last bound.
     */
    public static final void onCancelClicked(CancelViewHolder cancelViewHolder, FreeSlot freeSlot, View view) {
        Intrinsics.checkNotNullParameter(cancelViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(freeSlot, "$item");
        cancelViewHolder.onCancelClick.invoke(freeSlot);
    }

    @Override
    public void bind(FreeSlot freeSlot, int i) {
        Intrinsics.checkNotNullParameter(freeSlot, "item");
        super.bind(freeSlot, i);
        FreeSlotItemBinding itemBinding = this.binding;
        itemBinding.titleView.setText(freeSlot.getTitle());
        ViewExtensionsKt.setVisibleAnimated(itemBinding.cancelButton, freeSlot.isCancelable(), false);
        // Each bind replaces the previous listener, so a recycled holder reports only the slot it
        // now shows.
        itemBinding.cancelButton.setOnClickListener(view -> onCancelClicked(this, freeSlot, view));
    }
}
