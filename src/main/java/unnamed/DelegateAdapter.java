/*
 * A RecyclerView adapter that owns the item list and forwards every view-type, create, bind and
 * payload-bind callback to one Delegate, along with the item at that position. setItems replaces
 * the whole list and redraws every row. Each holder has recycle() called on it as RecyclerView
 * recycles it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list's adapter whose rows one delegate types, creates and binds.
 */
public class DelegateAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {

    /**
     * getItemType's return value is the viewType that RecyclerView later passes to
     * onCreateViewHolder.
     */
    public interface Delegate {
        int getItemType(int position, Object item);

        BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindItem(BaseViewHolder<?> holder, int position, Object item);

        void onBindPayloads(BaseViewHolder<?> holder, int position, Object item, List<? extends Object> payloads);
    }

    private final Delegate delegate;
    public final List<Object> items = new ArrayList<>();

    public DelegateAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Null just clears the list. The contents are copied, so later changes to newItems are not
     * seen. notifyDataSetChanged rebinds every row, with no item animations.
     */
    public void setItems(Collection<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemType(position, items.get(position));
    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        delegate.onBindItem(holder, position, items.get(position));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<?> holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument overload. Otherwise
        // only onBindPayloads runs, so the delegate must apply partial updates itself.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            delegate.onBindPayloads(holder, position, items.get(position), payloads);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder<?> holder) {
        holder.recycle();
    }
}
