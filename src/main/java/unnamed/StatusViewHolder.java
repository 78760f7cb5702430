/*
 * Binds a StatusItem to a recycled list row. Texts are set for every item, then the row's click
 * listener and loading state are chosen by the item's subtype and routed to the matching
 * ItemClickListener callback. Status items show a shimmer while their count is null and the
 * formatted count once it is known.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StatusViewHolder extends BaseViewHolder<StatusItem> {
    public final ItemClickListener listener;
    public final StatusItemBinding binding;

    public interface ItemClickListener {
        void onStatusClicked(StatusItem.Status item);

        void onDeleteClicked(StatusItem.Removable item);

        void onRetryClicked(StatusItem.Retry item);

        void onSummaryClicked(StatusItem.Summary item);
    }

    /**
     * @param view represent item row holder
     */
    public StatusViewHolder(View view, ItemClickListener listener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The binding is resolved once here and reused on every bind, so each bind path has to
        // overwrite whatever an earlier item set on the row.
        StatusItemBinding itemBinding = StatusItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    /**
     * Texts are always set. Each subtype sets its own click listener, as rows are reused.
     */
    public final void bindItem(final StatusItem item) {
        bindTexts(item.getTitle(), item.getSubtitle(), item.getDescription());
        // Removable, Retry and Summary rows only replace the click listener and do not touch the
        // count or loading views; an item of any other subtype keeps the previous listener as
        // well.
        if (item instanceof StatusItem.Status) {
            bindLoading((StatusItem.Status) item);
        } else if (item instanceof StatusItem.Removable) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onDeleteClicked(StatusViewHolder.this, item, view);
                }
            });
        } else if (item instanceof StatusItem.Retry) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onRetryClicked(StatusViewHolder.this, item, view);
                }
            });
        } else if (item instanceof StatusItem.Summary) {
            // Summary calls the listener through a lambda, while the other branches go through the
            // static helpers below; in every case the item is cast to the subtype checked just
            // above.
            binding.getRoot().setOnClickListener(view -> listener.onSummaryClicked((StatusItem.Summary) item));
        }
    }

    public final void bindLoading(final StatusItem.Status item) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onStatusClicked(StatusViewHolder.this, item, view);
            }
        });
        // A null count means the item is still loading; a non-null count hides and stops the
        // shimmer.
        Integer count = item.getCount();
        if (count != null) {
            int intValue = count.intValue();
            ShimmerFrameLayout shimmerFrameLayout = binding.loadingView;
            ViewExtensions.setVisible$default(shimmerFrameLayout, false, false, 2, null);
            shimmerFrameLayout.stopShimmer();
            // A negative count hides the shimmer but leaves the count text's text and visibility
            // unchanged, so with -1 the shimmer disappears and the count view keeps its previous
            // state.
            if (intValue >= 0) {
                TextView textView = binding.count;
                textView.setText(textView.getContext().getString(R.string.count_format, SpacedNumberFormatKt.formatInt(intValue)));
                ViewExtensions.setVisible$default(textView, true, false, 2, null);
            }
        }
        // This is checked apart from the branch above: when count is null, the count text is
        // hidden and the shimmer is started, then made visible.
        if (count == null) {
            TextView textView2 = binding.count;
            ViewExtensions.setVisible$default(textView2, false, false, 2, null);
            ShimmerFrameLayout shimmerFrameLayout2 = binding.loadingView;
            shimmerFrameLayout2.startShimmer();
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "run {\n                tv\u2026          }\n            }");
            ViewExtensions.setVisible$default(shimmerFrameLayout2, true, false, 2, null);
        }
    }

    public final void bindTexts(String title, String subtitle, String description) {
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);
        binding.description.setText(description);
    }

    /**
     * Static helpers called from the anonymous click listeners; the view argument is unused, and
     * the item is cast to the subtype bindItem has already checked.
     */
    public static final void onDeleteClicked(StatusViewHolder statusViewHolder, StatusItem item, View view) {
        Intrinsics.checkNotNullParameter(statusViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        statusViewHolder.listener.onDeleteClicked((StatusItem.Removable) item);
    }

    public static final void onRetryClicked(StatusViewHolder statusViewHolder, StatusItem item, View view) {
        Intrinsics.checkNotNullParameter(statusViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        statusViewHolder.listener.onRetryClicked((StatusItem.Retry) item);
    }

    public static final void onStatusClicked(StatusViewHolder statusViewHolder, StatusItem.Status item, View view) {
        Intrinsics.checkNotNullParameter(statusViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        statusViewHolder.listener.onStatusClicked(item);
    }

    @Override
    public void bind(StatusItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        bindItem(item);
    }
}
