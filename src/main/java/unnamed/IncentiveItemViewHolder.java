/*
 * Fills an incentive layout from one item. The shared header block gets a formatted total/count
 * line, the date and the subtitle, and the title shows the progress status text. The progress bar
 * receives the item's segments, each converted to a label/value ProgressSegment, together with the
 * current index.
 */
package unnamed;

import com.evtevex.rider.incentives.presentation.view.IncentivesProgressBar;

import java.util.ArrayList;

public final class IncentiveItemViewHolder extends BaseViewHolder<IncentiveItem.Data> {
    public final IncentivesBinding binding;

    public IncentiveItemViewHolder(IncentivesBinding binding,
            BaseViewHolder.ViewHolderListener<IncentiveItem> clickListener) {
        super(binding.getRoot(), clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(IncentiveItem.Data item, int position) {
        super.bind(item, position);

        CommonDataBinding commonData = binding.commonData;
        bindCommonData(commonData, item);
        binding.title.setText(item.getProgress().getStatusText());
        IncentivesProgressBar progressBar = binding.progressBar;
        Iterable segments = item.getProgress().getSegments();
        // The list is presized through sizeOrDefault, with 10 as the fallback capacity.
        ArrayList<ProgressSegment> progressSegments =
                new ArrayList<>(CollectionSizes.sizeOrDefault(segments, 10));
        for (IncentiveSegment segment : (Iterable<IncentiveSegment>) segments) {
            progressSegments.add(new ProgressSegment(segment.getLabel(), segment.getValue()));
        }
        progressBar.setSegments(progressSegments, item.getProgress().getCurrentIndex());
    }

    public final void bindCommonData(CommonDataBinding commonData, IncentiveItem.Data item) {
        // The format string receives the total first and the count second.
        commonData.title.setText(commonData.getRoot().getContext().getString(R.string.format, item.getTotal(), item.getCount()));
        commonData.subtitle.setText(item.getDate());
        commonData.caption.setText(item.getSubtitle());
    }
}
