/*
 * List view holder that shows one AnswerModel as a title and a state icon, and reports taps. The
 * icon and title views are bound by id through ValueHolder3 delegates created in the constructor,
 * and bind fills them for each item.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder14 extends BaseViewHolder<AnswerModel> {
    public final ValueHolder3 iconView$delegate;
    public final ValueHolder3 titleView$delegate;
    public final ItemViewHolder14.OnItemClickListener listener;

    public final ImageView getIcon() {
        return (ImageView)this.iconView$delegate.getValue();
    }

    public final TextView getTitle() {
        return (TextView)this.titleView$delegate.getValue();
    }

    @Override
    public void bind(final AnswerModel item, final int position) {
        this.getTitle().setText(item.getAnswer());
        ImageView icon = this.getIcon();
        int iconRes;
        // Only a selected answer shows whether it is right or wrong; unselected answers show the
        // neutral icon whatever isRight returns.
        if (item.isSelected()) {
            iconRes = item.isRight() ? AnswerIcons.right : AnswerIcons.wrong;
        } else {
            iconRes = AnswerIcons.unselected;
        }

        icon.setImageResource(iconRes);
        // The click listener is replaced on every bind, so a tap reports the item and position
        // from the latest binding, not from a recycled one.
        this.itemView.setOnClickListener(view -> ItemViewHolder14.this.listener.onItemClick(item, position));
    }

    public ItemViewHolder14(View itemView, ItemViewHolder14.OnItemClickListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;
        this.iconView$delegate = ViewExtensions.bindView(itemView, R.id.answer_icon);
        this.titleView$delegate = ViewExtensions.bindView(itemView, R.id.answer_title);
    }

    public interface OnItemClickListener {
        void onItemClick(AnswerModel item, int position);
    }
}
