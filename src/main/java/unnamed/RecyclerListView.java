package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.R;

/**
 * A screen's list (its RecyclerView, R.id.recycler): the rows come from the delegate set as its
 * factory, the items from a page of data; user actions go to one listener.
 */
public abstract class RecyclerListView<L> extends FrameLayout {

    private RecyclerView recycler;
    private DelegateAdapter adapter;
    private L mListener;

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    public DelegateAdapter getAdapter() {
        return adapter;
    }

    public L getMListener() {
        return mListener;
    }

    public void setListener(L listener) {
        mListener = listener;
    }

    public void setFactory(DelegateAdapter.Delegate factory) {
        adapter = new DelegateAdapter(factory);
        recycler.setAdapter(adapter);
    }

    public void setData(PageResult2<?> data) {
        adapter.setItems(data.getItems());
    }
}
