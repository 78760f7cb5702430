/*
 * List row holder that shows a DeliverySlot. bind fills the time, address and zone texts, and
 * shows a cancel button with rule-specific text only when the slot has a cancellation rule. It
 * also rebuilds one hour row per value in the slot's counts. Views are found lazily on first
 * access, while the color, the strings and the inflater are read once in the constructor. Cancel
 * taps go to the OnCancelClickListener with the slot's label and rule.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.evtevex.rider.R;
import com.evtevex.rider.common.datalayer.objects.Schedule;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;

public final class ScheduleHoursViewHolder extends BaseViewHolder<DeliverySlot> {

    public final OnCancelClickListener listener;
    public final int dividerColor;

    public final String hourPattern;
    public final String cancelFreeText;
    public final String cancelPenaltyText;
    public final LayoutInflater inflater;

    /**
     * Each Lazy finds its view on the first getValue and keeps it, so the getters below are cheap
     * after the first bind.
     */
    public final Lazy<? extends View> timeView$delegate;
    public final Lazy<? extends View> hoursContainer$delegate;
    public final Lazy<? extends View> addressView$delegate;
    public final Lazy<? extends View> zoneView$delegate;
    public final Lazy<? extends View> cancelButton$delegate;


    public ScheduleHoursViewHolder(View itemView, OnCancelClickListener mListener) {
        super(itemView);

        this.listener = mListener;
        // Resolved once per holder and reused for every hour row's divider.
        this.dividerColor = ViewExtensionsKt.getColor(this, R.color.divider_under_gray);

        this.hoursContainer$delegate = ViewExtensionsKt.lazyFindView(this, R.id.hours_container);
        this.timeView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.time);
        this.addressView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.address);
        this.zoneView$delegate = ViewExtensionsKt.lazyFindView(this, R.id.zone);
        this.cancelButton$delegate = ViewExtensionsKt.lazyFindView(this, R.id.cancel_button);

        // Format pattern applied to each hour in bind through String.format; it must accept one
        // integer argument.
        this.hourPattern = ViewExtensionsKt.getString(this, R.string.pattern_full_hour);
        this.cancelFreeText = ViewExtensionsKt.getString(this, R.string.cancel_free);
        this.cancelPenaltyText = ViewExtensionsKt.getString(this, R.string.cancel_with_penalty);

        // Inflater for the per-hour rows, taken from the item view's context.
        LayoutInflater from = LayoutInflater.from(itemView.getContext());
        this.inflater = from;
    }

    public final TextView getTimeView() {
        return (TextView) timeView$delegate.getValue();
    }

    public final TextView getAddressView() {
        return (TextView) addressView$delegate.getValue();
    }

    public final TextView getZoneView() {
        return (TextView) zoneView$delegate.getValue();
    }

    public final TextView getCancelButton() {
        return (TextView) cancelButton$delegate.getValue();
    }

    public final LinearLayoutCompat getHoursContainer() {
        return (LinearLayoutCompat) hoursContainer$delegate.getValue();
    }

    @Override
    public void bind(final DeliverySlot item, int position) {
        super.bind(item, position);

        getTimeView().setText(DeliverySlot.Companion.formatTimeRange(item.getStartTime(), item.getEndTime()));
        getAddressView().setText(item.getFormattedRange());

        TextView zoneView = getZoneView();
        Schedule.DeliveryZone deliveryZone = item.getZone();
        Checks.checkNotNull(deliveryZone);
        zoneView.setText(deliveryZone.getName());

        Unit unit;
        Cancellation rule = item.getRule();
        // unit stays null only when there is no rule, which is the signal below to hide the
        // button. The holder is reused across items, so the button must be hidden explicitly
        // rather than left as a previous bind set it.
        if (rule == null) {
            unit = null;
        } else {
            // Kotlin default-arguments call: mask 2, no marker
            ViewExtensionsKt.setVisibleAnimated(getCancelButton(), true, false);
            // A new listener replaces the previous one on each bind, so a tap reports the slot and
            // rule bound most recently.
            getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleCancelClick(ScheduleHoursViewHolder.this, item, rule, view);
                }
            });
            TextView cancelButton = getCancelButton();
            String text;
            // A with_penalty rule shows cancelPenaltyText, and no_penalty shows cancelFreeText;
            // any other value throws NoWhenBranchMatchedException.
            switch (rule) {
                case with_penalty:
                    text = cancelPenaltyText;
                    break;
                case no_penalty:
                    text = cancelFreeText;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            cancelButton.setText(text);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            ViewExtensionsKt.setVisibleAnimated(getCancelButton(), false, false);
        }

        // Cleared first because the holder is reused; without this, hour rows from earlier binds
        // would pile up.
        getHoursContainer().removeAllViews();

        for (int hour : item.getCounts()) {
            // Inflated with attachToRoot false, so the addView call below performs the only
            // attach, using layout params generated for the container.
            View inflater = this.inflater.inflate(R.layout.item_hour_colored, getHoursContainer(), false);
            TextView textView = (TextView) inflater.findViewById(R.id.time);
            StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
            Object[] objArr = {Integer.valueOf(hour)};
            // Example: if the pattern were %d:00, hour 9 would read 9:00. An empty counts array
            // leaves the container empty.
            String format = String.format(hourPattern, Arrays.copyOf(objArr, 1));
            textView.setText(format);
            inflater.findViewById(R.id.divider).setBackgroundColor(dividerColor);

            getHoursContainer().addView(inflater);
        }
    }

    /**
     * Static bridge called by the click listener; it forwards only the slot's label and the rule,
     * not the tapped view.
     */
    public static final void handleCancelClick(ScheduleHoursViewHolder scheduleHoursViewHolder, DeliverySlot deliverySlot, Cancellation cancellation, View view) {
        scheduleHoursViewHolder.listener.onCancelClick(deliverySlot.getLabel(), cancellation);
    }

    /**
     * Receives the label of the slot whose cancel button was tapped, along with its cancellation
     * rule.
     */
    public interface OnCancelClickListener {
        void onCancelClick(String slotLabel, Cancellation rule);
    }
}
