/*
 * Binds one SlotItem to a ChooserView row. The row shows the item's start and end times as a
 * formatted range and mirrors the item's checked flag. On click it reports the item, that same
 * text and the row's position to the SlotListener given at construction.
 */
package unnamed;

import android.view.View;

import com.evtevex.rider.features.reports_impl.presentation.view.ChooserView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class SlotChooserHolder extends BaseViewHolder<SlotItem> {

    public static interface SlotListener {
        void onSlotSelected(SlotItem item, String str, int i);
    }

    public final ChooserBinding binding;
    public final SlotListener listener;
    public final String timeFormat;
    public final String timeRangeFormat;

    public SlotChooserHolder(View view, SlotListener slotListener) {
        super(view, null, 2, null);
        this.listener = slotListener;
        ChooserBinding chooserBindingBind = ChooserBinding.bind(view);
        this.binding = chooserBindingBind;
        // Both format strings are read once per holder and reused for every item it binds.
        this.timeRangeFormat = ViewUtilsKt.getHolderString(this, StringRes.slotTimeRange);
        this.timeFormat = ViewUtilsKt.getHolderString(this, StringRes.slotTime);
    }

    @Override
    public void bind(final SlotItem item, final int position) {
        super.bind(item, position);
        ChooserView chooserView = this.binding.chooser;
        final String strFormatTimeRange = formatTimeRange(item.getDateFrom(), item.getDateTo());
        chooserView.setText(strFormatTimeRange);
        chooserView.setChecked(item.getChecked());
        SlotChooserHolder holder = this;
        // A new click listener replaces the old one on each bind, so a click reports the item,
        // text and position from the latest bind.
        chooserView.setOnClickListener(view -> onSlotClicked(holder, item, strFormatTimeRange, position, view));
    }

    public final String formatTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        kotlin.jvm.internal.StringCompanionObject formatHelper = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        String str = this.timeFormat;
        // Calendar.getInstance uses the default time zone, and fields 11 and 12 are HOUR_OF_DAY
        // and MINUTE. So a date at 14:05 local time passes 14 and 5 to the format.
        String str2 = String.format(str, Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(11)), Integer.valueOf(calendar.get(12))}, 2));
        return str2;
    }

    public static final void onSlotClicked(SlotChooserHolder holder, SlotItem item, String slotTitle, int position, View view) {
        holder.listener.onSlotSelected(item, slotTitle, position);
    }

    public final String formatTimeRange(Date startTime, Date endTime) {
        kotlin.jvm.internal.StringCompanionObject formatHelper = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        String str = this.timeRangeFormat;
        String str2 = String.format(str, Arrays.copyOf(new Object[]{formatTime(startTime), formatTime(endTime)}, 2));
        return str2;
    }
}
