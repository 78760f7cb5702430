/*
 * Shows history items in a recycler under a toolbar, with a thin divider between rows and an
 * empty-state text. setData replaces the adapter's items wholesale and passes the recycler and
 * adapter to AdapterNotifier to refresh the display. onStart and onStop switch between the empty
 * text and the recycler, and the toolbar's back arrow reports clicks to the listener through
 * onEvent.
 */
package com.evtevex.rider.presentationlayer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

import java.util.List;

import unnamed.DividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdapterNotifier;
import unnamed.ValueHolder3;
import unnamed.RecyclerListView;
import unnamed.ScopedListenerHost;
import unnamed.ViewExtensions;

public final class HistoryView extends RecyclerListView<ScopedListenerHost.Listener> implements ScopedListenerHost {

    /**
     * Loaded at construction and may be null, in which case no divider is added.
     */
    public final Drawable dividerDecoration = ViewExtensions.getDrawable(this, R.drawable.ui_divider_surface_thin_gray);
    public final ValueHolder3<TextView> emptyTextView = ViewExtensions.bindView(this, R.id.history_tv_empty);
    public final ValueHolder3<Toolbar> toolbarView = ViewExtensions.bindView(this, R.id.toolbar);

    public HistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStart() {
        getMTvEmpty().setVisibility(VISIBLE);
        getRecycler().setVisibility(GONE);
    }

    @Override
    public void onStop() {
        getMTvEmpty().setVisibility(GONE);
        getRecycler().setVisibility(VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        Drawable decoration = dividerDecoration;
        if (decoration != null) {
            // Added in onFinishInflate because the recycler is a child that exists only after
            // inflation; 3 is passed to DividerDecoration as given.
            getRecycler().addItemDecoration(new DividerDecoration(decoration, 3));
        }

        Toolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(R.drawable.ui_ic_arrow_left_white);
        toolbar.setNavigationOnClickListener(v -> {
            // Clicks made with no listener attached are dropped.
            if (getMListener() != null) {
                getMListener().onEvent();
            }
        });
    }

    @Override
    public void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing first makes the new list replace the old one instead of being appended; an
        // empty list leaves the adapter empty.
        getAdapter().items.clear();
        getAdapter().items.addAll(data);
        AdapterNotifier.INSTANCE.update(getRecycler(), getAdapter(), null);
    }

    private TextView getMTvEmpty() {
        return (TextView) emptyTextView.getValue();
    }

    private Toolbar getToolbar() {
        return (Toolbar) toolbarView.getValue();
    }

}
