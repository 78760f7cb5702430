/*
 * Binds a ReportDetailHeaderModel into a summary layout. The name goes to the subtitle, and the
 * points go to the title in one of three formats chosen by the sign of the count. The view binding
 * is looked up once, in the constructor, and reused on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PointsHeaderViewHolder extends BaseViewHolder<ReportDetailHeaderModel> {
    public final SummaryBinding binding;
    
    @Override
    public void bind(final ReportDetailHeaderModel item, final int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        final SummaryBinding binding = this.binding;
        binding.subtitleView.setText((CharSequence)item.getName());
        final int points = item.getPoints();
        // Positive counts use the plural resource, with the count as both quantity and format
        // argument. Example: 3 selects the form for 3 and fills in 3.
        if (points > 0) {
            final TextView titleView = binding.titleView;
            titleView.setText((CharSequence)this.itemView.getContext().getResources().getQuantityString(R.plurals.points, item.getPoints(), new Object[] { item.getPoints() }));
        }
        else if (points == 0) {
            final TextView titleView2 = binding.titleView;
            final FormatHelper instance = FormatHelper.INSTANCE;
            final String string = this.itemView.getContext().getResources().getString(R.string.header_points);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026g(R.string.header_points)");
            final String format = String.format(string, Arrays.copyOf(new Object[] { item.getPoints() }, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            titleView2.setText((CharSequence)format);
        }
        else {
            final TextView titleView3 = binding.titleView;
            final String quantityString2 = this.itemView.getContext().getResources().getQuantityString(R.plurals.points, item.getPoints(), new Object[] { item.getPoints() });
            Intrinsics.checkNotNullExpressionValue(quantityString2, "itemView.context.resourc\u2026nts\n                    )");
            // Negative counts use the same plural resource, then replace every hyphen with an en
            // dash. Example: a formatted "-5" is shown as "–5".
            titleView3.setText(StringsKt.replace(quantityString2, "-", "–", false));
        }
    }
    
    public PointsHeaderViewHolder(final View view) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        final SummaryBinding bind = SummaryBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }
}
