/*
 * Hosts the dashboard's bottom navigation bar. Item selections go to the screen listener as one
 * callback per tab. Message and order counters become number badges on the notifications and
 * orders items. Tooltips are attached to the nav item that matches the tooltip's state. The nav
 * view is resolved lazily through its bound holder, so anything that touches it must run after
 * inflation, which is why setupNavListener is called from onFinishInflate. Badges are created on
 * first use and then cached in fields.
 */
package com.evtevex.rider.presentationlayer.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.evtevex.rider.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DashboardScreen;
import unnamed.DimensionUtils;
import unnamed.ListenableView;
import unnamed.PaddingSide;
import unnamed.TooltipController;
import unnamed.TooltipState;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;
import unnamed.ViewUtilsKt;

public final class DashboardView extends ListenableView<DashboardScreen.Listener> implements DashboardScreen {

    /**
     * Lazily bound to the child with id nav_view and read only through getNavView().
     */
    public final ValueHolder3<BottomNavigationView> navViewDelegate = ViewExtensions.bindView(this, R.id.nav_view);
    /**
     * Cached badges, null until the first counter call creates them, then reused so their colours
     * are set only once.
     */
    public BadgeDrawable ordersBadge;
    public BadgeDrawable notificationsBadge;

    /**
     * Vertical tooltip offsets in dp, converted to pixels in showTooltip; the legacy value applies
     * below API level 24 (N).
     */
    public final float tooltipOffsetDp = 17f;
    public final float tooltipOffsetLegacyDp = 134f;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showTooltip(TooltipController tooltip) {
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        // Each navbar state maps to one nav item, and navbar_more and navbar_more_map share the
        // more item; any other state leaves view null, so no tooltip is shown.
        TooltipState state = tooltip.getState();
        View view = null;
        switch (state) {
            case navbar_orders:
                view = getNavView().findViewById(R.id.orders);
                break;
            case navbar_slots:
                view = getNavView().findViewById(R.id.slots);
                break;
            case navbar_balance:
                view = getNavView().findViewById(R.id.payments);
                break;
            case navbar_notifications:
                view = getNavView().findViewById(R.id.notifications);
                break;
            case navbar_more:
            case navbar_more_map:
                view = getNavView().findViewById(R.id.more);
                break;
        }

        // Older platforms need a larger vertical offset for the tooltip
        float offset = ViewUtilsKt.dpToPx(this, Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? tooltipOffsetLegacyDp : tooltipOffsetDp);

        if (view != null) {
            // The pixel offset is truncated to int, and the horizontal offset is always zero.
            tooltip.show(view, 0, (int) offset, PaddingSide.BOTTOM, null);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Registered here rather than in the constructor because the nav view is a child that
        // exists only after inflation.
        setupNavListener();
    }

    @Override
    public void setNewMessagesCounter(int count) {
        BottomNavigationView navView = getNavView();

        // The first call creates the badge with getOrCreateBadge and styles it with the accent
        // background and white text; later calls skip straight to the update below.
        if (notificationsBadge == null) {
            BadgeDrawable notificationsBadge = navView.getOrCreateBadge(R.id.notifications);

            notificationsBadge.setBackgroundColor(DimensionUtils.getColor(navView.getContext(), R.color.accent));
            notificationsBadge.setBadgeTextColor(DimensionUtils.getColor(navView.getContext(), R.color.white));

            this.notificationsBadge = notificationsBadge;
        }

        // The number is always stored, but the badge shows only for positive counts: 3 shows 3,
        // while 0 keeps the number and hides the badge.
        if (notificationsBadge != null) {
            notificationsBadge.setNumber(count);
            notificationsBadge.setVisible(count > 0);
        }
    }

    @Override
    public void setNewOrderCounter(int count) {
        BottomNavigationView navView = getNavView();

        // Same create-and-style-once pattern as the messages badge, but on the orders item and
        // cached in ordersBadge.
        if (ordersBadge == null) {
            BadgeDrawable notificationsBadge = navView.getOrCreateBadge(R.id.orders);

            notificationsBadge.setBackgroundColor(DimensionUtils.getColor(navView.getContext(), R.color.accent));
            notificationsBadge.setBadgeTextColor(DimensionUtils.getColor(navView.getContext(), R.color.white));

            this.ordersBadge = notificationsBadge;
        }

        if (ordersBadge != null) {
            ordersBadge.setNumber(count);
            ordersBadge.setVisible(count > 0);
        }
    }

    private BottomNavigationView getNavView() {
        return navViewDelegate.getValue();
    }

    public void setupNavListener() {
        // The listener always returns true, so the tapped item becomes selected whether or not a
        // callback fired; inside it, getSelectedItemId still reports the previously selected item.
        getNavView().setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            // Re-selecting the current tab is ignored
            if (id != getNavView().getSelectedItemId()) {
                if (id == R.id.orders) {
                    // Each branch re-reads the listener and skips silently when none is attached;
                    // ids outside these five tabs fire nothing.
                    if (getMListener() != null) getMListener().onOrdersSelected();
                }
                else if (id == R.id.payments) {
                    if (getMListener() != null) getMListener().onPaymentsSelected();
                }
                else if (id == R.id.slots) {
                    if (getMListener() != null) getMListener().onSlotsSelected();
                }
                else if (id == R.id.notifications) {
                    if (getMListener() != null) getMListener().onNotificationsSelected();
                }
                else if (id == R.id.more) {
                    if (getMListener() != null) getMListener().onMoreSelected();
                }
            }
            return true;
        });
    }

}
