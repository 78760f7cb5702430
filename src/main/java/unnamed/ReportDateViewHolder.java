/*
 * Report list row that shows a relative or month-and-day date title and an order count. Label
 * strings, the format and the month array are read once at construction, while the two TextViews
 * are looked up lazily on first access. bind fills both views from the item on each call, with
 * formatDate and formatMonthDay building the title.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import com.evtevex.rider.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDateViewHolder extends BaseViewHolder<SlotItemData>
{
    public final String todayLabel;
    public final String yesterdayLabel;
    public final String dateFormat;
    public final String[] monthNames;
    /**
     * The lazy delegates resolve each view once, on first use in bind, and reuse it afterwards.
     */
    public final Lazy<TextView> titleView$delegate;
    public final Lazy<TextView> valueView$delegate;
    
    public ReportDateViewHolder(final View view, final BaseViewHolder.ViewHolderListener<SlotItemData> viewHolderListener) {
        super(view, viewHolderListener);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(viewHolderListener, "reportClickListener");
        this.todayLabel = ViewUtilsKt.getHolderString(this, R.string.report_today);
        this.yesterdayLabel = ViewUtilsKt.getHolderString(this, R.string.report_yesterday);
        this.dateFormat = ViewUtilsKt.getHolderString(this, R.string.report_item_format);
        this.monthNames = ViewUtilsKt.getHolderStringArray(this, R.array.report_months);
        this.titleView$delegate = ViewUtilsKt.findHolderViewDeferred(this, R.id.report_title);
        this.valueView$delegate = ViewUtilsKt.findHolderViewDeferred(this, R.id.report_orders);
    }
    
    @Override
    public void bind(final SlotItemData reportData, final int n) {
        Intrinsics.checkNotNullParameter(reportData, "item");
        super.bind(reportData, n);
        final TextView titleView = this.getTitleView();
        final Date date = reportData.getDate();
        String formatDate;
        // An item without a date clears the title rather than leaving text from an earlier bind.
        if (date == null) {
            formatDate = null;
        }
        else {
            formatDate = this.formatDate(date);
        }
        titleView.setText(formatDate);
        final TextView valueView = this.getValueView();
        final int count = reportData.getOrderCount();
        final String dateFormat = this.dateFormat;
        // The report_item_format resource is the format string, and the order count is its single
        // argument.
        final String format = String.format(dateFormat, Arrays.copyOf(new Object[] { count }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        valueView.setText(format);
    }
    
    public final String formatDate(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the first element of the returned pair is used. The calendar is built before the
        // check even though only the default branch needs it.
        final DateFormatter.DayRelation relation = DateFormatter.INSTANCE.classifyRelativeDay(date).getFirst();
        switch (relation) {
            case TODAY:
                return this.todayLabel;
            case YESTERDAY:
                return this.yesterdayLabel;
            default: {
                final String[] monthNames = this.monthNames;
                Intrinsics.checkNotNullExpressionValue(calendar, "calendarDate");
                return this.formatMonthDay(monthNames, calendar);
            }
        }
    }
    
    public final String formatMonthDay(final String[] array, final Calendar calendar) {
        // Calendar field 2 is the zero-based month and field 5 is the day of the month. For 7
        // March, array[2] is used as the format with 7 as its argument. The array therefore needs
        // an entry for each of the twelve months.
        final String s = array[calendar.get(2)];
        final int value = calendar.get(5);
        final String format = String.format(s, Arrays.copyOf(new Object[] { value }, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
    
    public final TextView getValueView() {
        return this.valueView$delegate.getValue();
    }
    
    public final TextView getTitleView() {
        return this.titleView$delegate.getValue();
    }
}
