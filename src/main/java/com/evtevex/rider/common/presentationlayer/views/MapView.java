/*
 * Toolbar screen view that passes user actions to a MapViewContract.Listener obtained from
 * getCallbacks. The constructor reads the title and binds the toolbar holder. onFinishInflate then
 * sets up the toolbar and registers this view for both navigation clicks and menu clicks. The back
 * arrow maps to onBackClick and the map action item to onMenuActionClick; if no listener is
 * attached, the event is dropped.
 */
package com.evtevex.rider.common.presentationlayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import unnamed.BaseView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapViewContract;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;
import unnamed.ViewIds;
import com.evtevex.rider.R;

public final class MapView extends BaseView<MapViewContract.Listener> implements MapViewContract, View.OnClickListener, Toolbar.OnMenuItemClickListener {
    public String title;
    public final int toolbarId;
    public final ValueHolder3 toolbar$delegate;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title is non-final, but onFinishInflate copies it into the toolbar once, so changing
        // it later has no effect on a toolbar that is already shown.
        this.title = ViewExtensions.getString(this, R.string.map_title);
        this.toolbarId = ViewExtensions.resolveInt(this, R.attr.map_value);
        this.toolbar$delegate = ViewExtensions.bindView(this, ViewIds.toolbar);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The toolbar is resolved here rather than in the constructor, because its child view
        // exists only once inflation has finished.
        Toolbar toolbar = getMToolbar();
        toolbar.setTitle(this.title);
        toolbar.setSubtitle((CharSequence) null);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(this);
        // The menu is inflated before the item listener is attached, so the map_action item exists
        // from the first click that reaches onMenuItemClick.
        toolbar.inflateMenu(R.menu.map);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        MapViewContract.Listener listener = getCallbacks();
        if (listener != null) {
            // Only the navigation icon is registered with this listener, so any click delivered
            // here means back.
            listener.onBackClick();
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == ViewIds.map_action) {
            MapViewContract.Listener listener = getCallbacks();
            if (listener != null) {
                listener.onMenuActionClick();
            }
            // Returning true tells the Toolbar the click was consumed, even when no listener is
            // attached.
            return true;
        }
        // Items other than map_action return false, leaving them to default handling.
        return false;
    }

    @Override
    public void onDetach() {
    }

    private final Toolbar getMToolbar() {
        // Every toolbar access goes through this getter, which reads the holder bound to
        // ViewIds.toolbar and casts the result to Toolbar.
        return (Toolbar) this.toolbar$delegate.getValue();
    }
}
