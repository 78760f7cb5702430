/*
 * Displays one self-employed notification: its title in both the toolbar and a text view, its
 * body, and a formatted creation time. setData drives the whole display, and formatCreatedAt turns
 * the epoch-millisecond timestamp into a date part (today, yesterday, or day plus month name)
 * joined with a time of day. The view is also the toolbar's navigation click listener, and onClick
 * forwards that press to the screen listener as onBackClicked.
 */
package com.evtevex.rider.presentationlayer.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtevex.rider.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import unnamed.ListenableView;
import unnamed.DateFormatter;
import unnamed.ValueHolder3;
import unnamed.SelfEmployedNotification;
import unnamed.SelfEmployedNotificationDetailsScreen;
import unnamed.ViewExtensions;

public final class SelfEmployedNotificationDetailsView extends ListenableView<SelfEmployedNotificationDetailsScreen.Listener> implements SelfEmployedNotificationDetailsScreen, View.OnClickListener {

    /**
     * Children are bound lazily and cast to their widget types in the private getters below.
     */
    public final ValueHolder3 toolbarView = ViewExtensions.bindView(this, R.id.toolbar);

    public final ValueHolder3 createdAtView = ViewExtensions.bindView(this, R.id.item_self_employed_notification_details_created_at);
    public final ValueHolder3 titleView =
            ViewExtensions.bindView(this, R.id.item_self_employed_notification_details_title);
    public final ValueHolder3 bodyView = ViewExtensions.bindView(this, R.id.item_self_employed_notification_details_body);

    /**
     * Read from string resources at construction: dateFormatPattern formats day and month, and
     * fullDateFormatPattern joins the date part with the time of day.
     */
    public final String dateFormatPattern = ViewExtensions.getString(this, R.string.self_employed_notifications_date_time_pattern);
    public final String fullDateFormatPattern =
            ViewExtensions.getString(this, R.string.self_employed_notifications_date_time_pattern);

    public SelfEmployedNotificationDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getMToolbar().setNavigationIcon(R.drawable.ui_ic_arrow_left_white);
        // The view handles the arrow click itself; see onClick.
        getMToolbar().setNavigationOnClickListener(this);
    }

    /**
     * Picks a date label for the timestamp, then formats it together with DateFormatter's
     * time-of-day text into fullDateFormatPattern.
     */
    public String formatCreatedAt(long createdAt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createdAt);
        String dateStr;

        // Today and yesterday get a label, older dates show day and month name
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            dateStr = ViewExtensions.getString(this, R.string.date_today);
        } else if (DateUtils.isToday(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS)) {
            dateStr = ViewExtensions.getString(this, R.string.date_yesterday);
        } else {
            Object[] args = new Object[2];
            // Calendar field 5 is DAY_OF_MONTH, and field 2 with style 2 is the full (LONG) MONTH
            // name, taken in the "ru" locale whatever the device locale is.
            args[0] = String.valueOf(calendar.get(5));
            args[1] = calendar.getDisplayName(2, 2, new Locale("ru"));
            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            String format = dateFormatPattern;
            Object[] objArr = Arrays.copyOf(args, 2);
            // The day number fills the first placeholder and the month name the second, both as
            // strings.
            dateStr = String.format(format, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(dateStr, "format(format, *args)");
        }

        Object[] args2 = new Object[2];
        args2[0] = dateStr;
        // The date label and the time text fill the full pattern's two placeholders, in that
        // order.
        args2[1] = DateFormatter.INSTANCE.formatTimeOfDay(createdAt);
        StringCompanionObject formatter = StringCompanionObject.INSTANCE;
        String format = fullDateFormatPattern;
        Object[] objArr = Arrays.copyOf(args2, 2);
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    @Override
    public void setData(SelfEmployedNotification item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getMToolbar().setTitle(item.getTitle());
        getMTitle().setText(item.getTitle());
        getMBody().setText(item.getBody());
        // formatCreatedAt treats getCreatedAt as epoch milliseconds.
        getMCreatedAt().setText(formatCreatedAt(item.getCreatedAt()));
    }

    private TextView getMBody() {
        return (TextView) bodyView.getValue();
    }

    private TextView getMCreatedAt() {
        return (TextView) createdAtView.getValue();
    }

    private TextView getMTitle() {
        return (TextView) titleView.getValue();
    }

    private Toolbar getMToolbar() {
        return (Toolbar) toolbarView.getValue();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Read once into a local so the null check and the call use the same listener.
        SelfEmployedNotificationDetailsScreen.Listener currentListener = getMListener();
        if (currentListener != null) {
            currentListener.onBackClicked();
        }
    }

}
