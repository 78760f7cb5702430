/*
 * Binds a DayModel2 to a card row. Clicks go to the listener, and disabled items get a disabled
 * root and a greyed title. The image and price text come from the item's first slot, or from an
 * empty image and dismiss text when there is none. The three format strings are read once in the
 * constructor and reused on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class CardViewHolder extends BaseViewHolder<DayModel2> {

    public final OnItemClickListener listener;
    public final CardBinding binding;

    public final String titleFormat;
    public final String addressFormat;
    public final String priceFormat;

    public CardViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;

        binding = CardBinding.bind(itemView);
        titleFormat = ViewExtensionsKt.getHolderString(this, R.string.progress_block_title);
        addressFormat = ViewExtensionsKt.getHolderString(this, R.string.progress_block_message);
        priceFormat = ViewExtensionsKt.getHolderString(this, R.string.progress_money_format);
    }

    @Override
    public void bind(DayModel2 item, int position) {
        // The listener is reset on every bind, so a recycled view calls back with its current
        // item.
        binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
        binding.getRoot().setEnabled(!item.isDisabled());

        TextView titleView = binding.titleView;
        String title = String.format(titleFormat, item.getTitle(), item.getSubtitle());
        titleView.setText(title);
        titleView.setTextColor(DimensionUtils.getColor(titleView.getContext(), item.isDisabled() ? R.color.text_disabled : R.color.text_primary));

        // Only the first slot is used; any further slots are ignored.
        DaySlotModel daySlot = CollectionUtils.firstOrNull(item.getSlots());

        if (daySlot != null) {
            binding.image.setImageResource(selectImageRes(item, R.drawable.ic_progress_filled));
            TextView priceView = binding.priceView;
            // The message resource held in addressFormat gets two prices, each formatted by
            // priceFormat; min 100 and max 250 become two formatted strings in that order.
            String priceString = String.format(addressFormat, formatPrice(daySlot.getMinPrice()), formatPrice(daySlot.getMaxPrice()));
            priceView.setText(priceString);
        }

        // This check and the one above are exclusive, so exactly one of them sets the image and
        // the price text.
        if (daySlot == null) {
            binding.image.setImageResource(selectImageRes(item, R.drawable.ic_progress_empty));
            binding.priceView.setText(R.string.progress_block_dismiss);
        }
    }

    public final int selectImageRes(DayModel2 item, int sourceImage) {
        // The disabled image overrides whichever source image the caller passed.
        return item.isDisabled() ? R.drawable.ic_progress_disabled : sourceImage;
    }

    public final String formatPrice(int price) {
        return String.format(priceFormat, price);
    }

    public interface OnItemClickListener {
        void onItemClick(DayModel2 item);
    }
}
