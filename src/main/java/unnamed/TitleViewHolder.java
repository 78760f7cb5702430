/*
 * Shows a report info item's title and subtitle in views that TitleBinding looks up once, when the
 * holder is created.
 */
package unnamed;

import android.view.View;

public final class TitleViewHolder extends BaseViewHolder<ReportInfoItem> {

    public final TitleBinding binding;

    public TitleViewHolder(View itemView) {
        super(itemView);
        binding = TitleBinding.bind(itemView);
    }

    @Override
    public void bind(ReportInfoItem item, int position) {
        super.bind(item, position);
        binding.title.setText(item.getTitle());
        binding.subtitle.setText(item.getSubtitle());
    }
}
