package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Row holder of the app's lists. With a listener, a bound row reports a tap on its view to it.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final ViewHolderListener<T> listener;

    public interface ViewHolderListener<T> {
        default void onItemClick(T item) {
        }

        default void onItemRemoved(int position) {
        }
    }

    public interface FragmentListener<T> extends ViewHolderListener<T> {
        /** A row of a paged list was bound at position (the list may load its next page). */
        default void onItemBound(int position) {
        }
    }

    public BaseViewHolder(View itemView, ViewHolderListener<T> listener) {
        super(itemView);
        this.listener = listener;
    }

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    /**
     * Kotlin's form of the constructor with the listener left out (bit 2 of the mask).
     */
    public BaseViewHolder(View itemView, ViewHolderListener<T> listener, int mask, DefaultConstructorMarker marker) {
        this(itemView, (mask & 2) != 0 ? null : listener);
    }

    public void bind(T item, int position) {
        if (listener != null) {
            itemView.setOnClickListener(view -> listener.onItemClick(item));
        }
    }

    /**
     * An empty payload list asks for a full bind.
     */
    public void bindPayloads(T item, int position, List<? extends Object> payloads) {
        bind(item, position);
    }

    public void recycle() {
    }
}
