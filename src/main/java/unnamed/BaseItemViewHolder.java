package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder that binds one item at a time (OrderViewHolder2's base); the rows bind their own views. */
public abstract class BaseItemViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
    }
}
