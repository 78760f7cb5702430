package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class ReportDateViewHolder extends BaseViewHolder<ReportData>
{
    public final String todayLabel;
    public final String yesterdayLabel;
    public final String dateFormat;
    public final String[] monthNames;
    public final ne3 titleView$delegate;
    public final ne3 valueView$delegate;
    
    public ReportDateViewHolder(final View view, final BaseViewHolder.ViewHolderListener<ReportData> viewHolderListener) {
        d53.f(view, "itemView");
        d53.f(viewHolderListener, "reportClickListener");
        super(view, viewHolderListener);
        this.todayLabel = ViewExtensionsKt.getHolderString(this, ReportStrings.today);
        this.yesterdayLabel = ViewExtensionsKt.getHolderString(this, ReportStrings.yesterday);
        this.dateFormat = ViewExtensionsKt.getHolderString(this, ReportStrings.itemFormat);
        this.monthNames = ViewExtensionsKt.getHolderStringArray(this, ReportArrays.months);
        this.titleView$delegate = ViewExtensionsKt.findHolderViewDeferred(this, ReportIds.title);
        this.valueView$delegate = ViewExtensionsKt.findHolderViewDeferred(this, ReportIds.value);
    }
    
    @Override
    public void bind(final ReportData reportData, final int n) {
        d53.f(reportData, "item");
        super.bind(reportData, n);
        final TextView titleView = this.getTitleView();
        final Date date = reportData.getDate();
        String formatDate;
        if (date == null) {
            formatDate = null;
        }
        else {
            formatDate = this.formatDate(date);
        }
        titleView.setText(formatDate);
        final TextView valueView = this.getValueView();
        final lo7 companion = lo7.a;
        final int count = reportData.getCount();
        final String dateFormat = this.dateFormat;
        final String format = String.format(dateFormat, Arrays.copyOf(new Object[] { count }, 1));
        d53.e(format, "format(format, *args)");
        valueView.setText(format);
    }
    
    public final String formatDate(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        final DateFormatter.DayRelation relation = (DateFormatter.DayRelation) DateFormatter.INSTANCE.classifyRelativeDay(date).c();
        switch (relation) {
            case TODAY:
                return this.todayLabel;
            case YESTERDAY:
                return this.yesterdayLabel;
            default: {
                final String[] monthNames = this.monthNames;
                d53.e(calendar, "calendarDate");
                return this.formatMonthDay(monthNames, calendar);
            }
        }
    }
    
    public final String formatMonthDay(final String[] array, final Calendar calendar) {
        final lo7 companion = lo7.a;
        final String s = array[calendar.get(2)];
        final int value = calendar.get(5);
        final String format = String.format(s, Arrays.copyOf(new Object[] { value }, 1));
        d53.e(format, "format(format, *args)");
        return format;
    }
    
    public final TextView getValueView() {
        return (TextView)this.valueView$delegate.getValue();
    }
    
    public final TextView getTitleView() {
        return (TextView)this.titleView$delegate.getValue();
    }
}
