package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.view.View;
import android.widget.LinearLayout;

/**
 * RecyclerView holder that shows a level's name and point count and forwards a debounced click to
 * the listener. It binds the views once in the constructor and fills them in bind.
 */
public final class LevelViewHolder extends BaseViewHolder<EventItem>
{
    public final LevelClickListener listener;
    public final LevelItemBinding binding;
    
    public LevelViewHolder(final View view, final LevelClickListener listener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "mListener");
        this.listener = listener;
        final LevelItemBinding binding = LevelItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;
    }
    
    @Override
    public void bind(final EventItem levelItem, final int n) {
        Intrinsics.checkNotNullParameter(levelItem, "item");
        super.bind(levelItem, n);
        final LevelItemBinding binding = this.binding;
        binding.titleView.setText(levelItem.getName());
        // The plural form is chosen from the absolute point count, while the signed value is what
        // gets formatted. For -3 points, the quantity 3 picks the form and -3 is substituted.
        final String quantityString = this.itemView.getResources().getQuantityString(R.plurals.points, Math.abs(levelItem.getPoints()), levelItem.getPoints());
        Intrinsics.checkNotNullExpressionValue(quantityString, "itemView.resources.getQu\u2026item.points\n            )");
        // Every hyphen is then removed, so a negative count appears without its sign.
        binding.pointsView.setText(StringsKt.replace(quantityString, "-", "", false));
        final LinearLayout levelItemView = binding.levelItemView;
        Intrinsics.checkNotNullExpressionValue(levelItemView, "levelItemView");
        // Taps on the row within 1000 ms of an accepted one are dropped. The item captured is the
        // one from this bind call.
        ViewUtilsKt.setDebouncedClickListener(levelItemView, 1000L, it -> {
            access$getListener(this).onLevelClick(levelItem);
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Synthetic accessor used by the click lambda to reach the private-style listener field.
     */
    public static final LevelClickListener access$getListener(final LevelViewHolder holder) {
        return holder.listener;
    }
    
    public interface LevelClickListener
    {
        void onLevelClick(final EventItem item);
    }
}
