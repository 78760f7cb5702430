package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LevelViewHolder extends BaseViewHolder<LevelItem>
{
    public final LevelClickListener listener;
    public final LevelItemBinding binding;
    
    public LevelViewHolder(final View view, final LevelClickListener listener) {
        d53.f(view, "itemView");
        d53.f(listener, "mListener");
        super(view, null, 2, null);
        this.listener = listener;
        final LevelItemBinding binding = LevelItemBinding.bind(view);
        d53.e(binding, "bind(itemView)");
        this.binding = binding;
    }
    
    @Override
    public void bind(final LevelItem levelItem, final int n) {
        d53.f(levelItem, "item");
        super.bind(levelItem, n);
        final LevelItemBinding binding = this.binding;
        binding.titleView.setText(levelItem.getTitle());
        final String quantityString = this.itemView.getResources().getQuantityString(LevelPlurals.points, Math.abs(levelItem.getPoints()), levelItem.getPoints());
        d53.e(quantityString, "itemView.resources.getQu\u2026item.points\n            )");
        binding.pointsView.setText(np7.C(quantityString, "-", "", false, 4, null));
        final LinearLayout levelItemView = binding.levelItemView;
        d53.e(levelItemView, "levelItemView");
        ViewExtensionsKt.setDebouncedClickListener(levelItemView, 1000L, it -> {
            access$getListener(this).onLevelClick(levelItem);
            return rk8.a;
        });
    }
    
    public static final LevelClickListener access$getListener(final LevelViewHolder holder) {
        return holder.listener;
    }
    
    public interface LevelClickListener
    {
        void onLevelClick(final LevelItem item);
    }
}
