/*
 * Binds an OrderItemOption to a list row, showing its trimmed name and a price text that includes
 * the quantity only when it differs from one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public final class OrderItemViewHolder extends BaseViewHolder<OrderItemOption> {

    public final ItemBinding binding;
    public final String formatPattern;

    public OrderItemViewHolder(View itemView) {
        super(itemView);
        ItemBinding bind = ItemBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
        // The pattern is read once per holder here and reused on every bind.
        this.formatPattern = ViewUtilsKt.getHolderString(this, R.string.quantity_price_format);
    }

    @Override
    public void bind(OrderItemOption item, int position) {
        CharSequence trimmed;
        String priceText;
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        ItemBinding itemBinding = this.binding;
        TextView nameView = itemBinding.nameText;
        String name = item.getName();
        String trimmedName = null;
        // A null name leaves trimmedName null, so the name view is cleared.
        if (name != null) {
            trimmed = kotlin.text.StringsKt.trim(name);
            trimmedName = trimmed.toString();
        }
        nameView.setText(trimmedName);
        TextView priceView = itemBinding.priceText;
        // Quantity 3 fills the pattern with 3 and formatRubles(price); quantity 1 shows the
        // formatted price alone, and 0 or negative values also use the pattern.
        if (item.getQuantity() != 1) {
                Object[] args = {Integer.valueOf(item.getQuantity()), PriceFormatter.formatRubles(item.getPrice())};
            priceText = String.format(this.formatPattern, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(priceText, "format(format, *args)");
        } else {
            priceText = PriceFormatter.formatRubles(item.getPrice());
        }
        priceView.setText(priceText);
    }
}
