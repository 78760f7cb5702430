/*
 * Lists self-employed notifications in a recycler under a titled toolbar, with a divider between
 * rows. showEmpty and hideEmpty switch between the empty-state text and the recycler, so after
 * either call exactly one of the two is visible.
 */
package com.evtevex.rider.presentationlayer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

import unnamed.DividerDecoration;
import unnamed.RecyclerListView;
import unnamed.SelfEmployedNotificationsScreen;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;

public final class SelfEmployedNotificationsView extends RecyclerListView<Object> implements SelfEmployedNotificationsScreen {

    /**
     * Title and divider are resolved at construction and applied in onFinishInflate, once the
     * children exist.
     */
    public final String title = ViewExtensions.getString(this, R.string.self_employed_notifications_title);
    public final Drawable dividerDecoration = ViewExtensions.getDrawable(this, R.drawable.ui_divider_thin_gray_transactions);
    public final ValueHolder3 toolbarView = ViewExtensions.bindView(this, R.id.toolbar);
    public final ValueHolder3 emptyTextView = ViewExtensions.bindView(this, R.id.self_employed_tv_empty);


    public SelfEmployedNotificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showEmpty() {
        getMTvEmpty().setVisibility(VISIBLE);
        getRecycler().setVisibility(GONE);
    }

    @Override
    public void hideEmpty() {
        getMTvEmpty().setVisibility(GONE);
        getRecycler().setVisibility(VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getMToolbar().setTitle(title);
        Drawable decoration = dividerDecoration;
        // A null divider drawable skips the decoration.
        if (decoration != null) {
            getRecycler().addItemDecoration(new DividerDecoration(decoration, 3));
        }
    }

    private Toolbar getMToolbar() {
        return (Toolbar) this.toolbarView.getValue();
    }

    private TextView getMTvEmpty() {
        return (TextView) this.emptyTextView.getValue();
    }

}
