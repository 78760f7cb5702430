/*
 * Binds a page-result item to an achievement row that shows a loader, a title and an action
 * button. bind reports the position to the optional listener, attaches the action click handler
 * and passes the built PageResult to bindModel. bindModel picks text from string resources or
 * plain strings and then decides which of the three views setVisibilities shows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class AchievementViewHolder extends BaseViewHolder<PageResult.Builder> {
    /**
     * Can be null; the item callback is then skipped and the action button stays hidden.
     */
    public final Listener listener;
    public final AchievementItemBinding binding;

    public interface Listener {
        void onActionClick();

        void onItemClick(int i);
    }

    public AchievementViewHolder(View view, Listener listener2) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.listener = listener2;
        AchievementItemBinding itemBinding = AchievementItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    @Override
    public void bind(PageResult.Builder pageSettingsBuilder, int i) {
        Intrinsics.checkNotNullParameter(pageSettingsBuilder, "item");
        Listener listener2 = this.listener;
        if (listener2 != null) {
            // Reports the bound position to the listener through onItemClick on every bind, not on
            // a touch.
            listener2.onItemClick(i);
        }
        // Set again on each bind, so a recycled holder's button always uses this holder's
        // listener.
        this.binding.actionView.setOnClickListener(view -> onActionViewClick(this, view));
        // The builder is built here, so bindModel sees a finished PageResult.
        bindModel(pageSettingsBuilder.build());
    }

    public final void bindModel(PageResult pageResult) {
        String actionText;
        // While loading, only the loader is shown and no text is set, so the previous texts stay
        // in the hidden views.
        if (pageResult.isLoading()) {
            setVisibilities(true, false, false);
            return;
        }
        // A nonzero resource id wins over the plain title; zero means the plain string is used,
        // and it may be null.
        String title = pageResult.getTitleRes() != 0 ? this.itemView.getContext().getString(pageResult.getTitleRes()) : pageResult.getTitle();
        if (pageResult.getActionTextRes() != 0) {
            actionText = this.itemView.getContext().getString(pageResult.getActionTextRes());
        } else {
            actionText = pageResult.getActionText();
        }
        AchievementItemBinding binding = this.binding;
        binding.titleView.setText(title);
        binding.actionView.setText(actionText);
        boolean z = true;
        // The checks read the text back from the views, so a null and an empty string both count
        // as no text.
        boolean z2 = !(binding.titleView.getText() == null || binding.titleView.getText().length() == 0);
        if (binding.actionView.getText() != null && binding.actionView.getText().length() != 0) {
            z = false;
        }
        // The action is shown only with non-empty text and a listener to handle it.
        setVisibilities(false, z2, (z || this.listener == null) ? false : true);
    }

    /**
     * Arguments are loader, title and action visibility, in that order; each view animates on its
     * own.
     */
    public final void setVisibilities(boolean z, boolean z2, boolean z3) {
        AchievementItemBinding binding = this.binding;
        ViewExtensionsKt.setVisibleAnimated(binding.loaderView, z, false);
        ViewExtensionsKt.setVisibleAnimated(binding.titleView, z2, false);
        ViewExtensionsKt.setVisibleAnimated(binding.actionView, z3, false);
    }

    /**
     * Forwards an action-button tap to the listener if there is one.
     */
    public static final void onActionViewClick(AchievementViewHolder achievementViewHolder, View view) {
        Intrinsics.checkNotNullParameter(achievementViewHolder, "");
        Listener listener2 = achievementViewHolder.listener;
        if (listener2 != null) {
            listener2.onActionClick();
        }
    }
}
