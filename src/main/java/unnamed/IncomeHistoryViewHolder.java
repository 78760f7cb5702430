/*
 * Binds a history header row showing a date label, an amount and an optional income line. Each
 * view is looked up lazily on its first access, and the income format pattern is read once, when
 * the holder is created.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IncomeHistoryViewHolder extends BaseViewHolder<HeaderItem2> {
    public final Lazy dateView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.history_header_date);
    public final Lazy amountView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.history_header_amount);
    public final Lazy incomeView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.history_header_income);
    /**
     * Read during construction and later passed to String.format with a single Integer argument.
     */
    public final String dateIncomePattern = ViewExtensionsKt.getString(this, R.string.dialog_history_income_pattern);

    public IncomeHistoryViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void bind(HeaderItem2 item, int position) {
        Unit unit;
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(item.getTimestamp());
        // Today and yesterday get fixed labels; yesterday is detected by adding one day
        // (86,400,000 ms) and testing whether the result is today. Any other date shows the day of
        // month (Calendar field 5) followed by the short-style (1) month name (field 2) in the
        // Russian locale.
        getDateView().setText(DateUtils.isToday(instance.getTimeInMillis()) ? ViewExtensionsKt.getString(this, R.string.date_today) : DateUtils.isToday(instance.getTimeInMillis() + 86400000L) ? ViewExtensionsKt.getString(this, R.string.date_yesterday) : instance.get(5) + " " + instance.getDisplayName(2, 1, new Locale("ru")));
        getAmountView().setText(String.valueOf(item.getAmount()));
        Number income = item.getIncome();
        // A null income hides the income view (8 is GONE). Otherwise the view is shown (0 is
        // VISIBLE) and filled from the pattern with the income cut to an int, so 12.9 becomes 12.
        if (income == null) {
            unit = null;
        } else {
            int intValue = income.intValue();
            getIncomeView().setVisibility(0);
            TextView incomeView = getIncomeView();
            String format = String.format(getDateIncomePattern(), Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            incomeView.setText(format);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getIncomeView().setVisibility(8);
        }
    }

    public final TextView getAmountView() {
        return (TextView) this.amountView$delegate.getValue();
    }

    public final TextView getDateView() {
        return (TextView) this.dateView$delegate.getValue();
    }

    public final String getDateIncomePattern() {
        return this.dateIncomePattern;
    }

    public final TextView getIncomeView() {
        return (TextView) this.incomeView$delegate.getValue();
    }
}
