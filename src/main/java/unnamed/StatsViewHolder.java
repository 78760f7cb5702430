/*
 * Binds a row showing an item's count and name. Each is run through a format string that is loaded
 * once from resources when the holder is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public final class StatsViewHolder extends BaseViewHolder<ItemModel.NameVersionModel> {
    public final ItemBinding7 binding;
    public final String countFormat;
    public final String nameFormat;

    @Override
    public void bind(ItemModel.NameVersionModel item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBinding7 itemBinding7 = this.binding;
        TextView textView = itemBinding7.tvCount;
        // The one-element array is the varargs list, so the count fills the format's single
        // placeholder; formatting uses the default locale.
        String format = String.format(this.countFormat, Arrays.copyOf(new Object[]{item.getCount()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        TextView textView2 = itemBinding7.tvName;
        // Same pattern for the name, using nameFormat.
        String format2 = String.format(this.nameFormat, Arrays.copyOf(new Object[]{item.getName()}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        textView2.setText(format2);
    }

    public StatsViewHolder(View view) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        ItemBinding7 binding = ItemBinding7.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;
        this.nameFormat = view.getContext().getString(R.string.more_menu_name_format);
        // countFormat comes from the version format resource; both strings are read once here
        // rather than on every bind.
        this.countFormat = view.getContext().getString(R.string.more_menu_version_format);
    }
}
