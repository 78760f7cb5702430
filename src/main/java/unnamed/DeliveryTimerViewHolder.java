/*
 * Binds a shift item into a list row, showing either a live countdown or the shift's start time.
 * bind resets the row and calls startTimer to build a CountdownTimer, which it then starts. That
 * timer calls updateTimeText every second and calls onTimerFinished on the listener at the end.
 * countDownTimer is the one piece of state kept across binds, so a recycled row cancels its old
 * countdown before showing a new item.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.commonModels.order.entity.Address;
import com.google.android.material.R;
import com.vanniktech.emoji.EmojiTextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryTimerViewHolder extends BaseViewHolder<ShiftInfoItem> {
    public final DeliveryTimerBinding binding;
    /**
     * The current countdown, or null before the first timed item. Both startTimer and bind cancel
     * it before replacing it.
     */
    public CountDownTimer countDownTimer;
    public final String countdownFormat;
    public final String daysFormat;
    public final Listener listener;
    /**
     * These format strings are read once, when the holder's fields are set up, and reused on every
     * bind and tick.
     */
    public final String addressFormat = ViewUtilsKt.getHolderString(this, unnamed.R.string.shift_address_format);
    public final String timerTitle = ViewUtilsKt.getHolderString(this, unnamed.R.string.shift_timer_title);
    public final String addressTitle = ViewUtilsKt.getHolderString(this, unnamed.R.string.shift_start_title);
    /**
     * A one-second tick, so the seconds part of the display refreshes once a second.
     */
    public final long tickIntervalMillis = TimeUnit.SECONDS.toMillis(1L);

    /**
     * Callbacks the host supplies: one for a tap on the row and one for the end of a countdown.
     */
    public interface Listener {
        void onAddressSelected(Address address);

        void onTimerFinished();
    }

    public static final Listener getListener(DeliveryTimerViewHolder deliveryTimerViewHolder) {
        return deliveryTimerViewHolder.listener;
    }

    /**
     * Click target set in bind. It reports the address of the item captured when that bind ran, so
     * a rebound row reports its new item.
     */
    public static final void onItemClicked(DeliveryTimerViewHolder deliveryTimerViewHolder, ShiftInfoItem deliveryTimerItem, View view) {
        Intrinsics.checkNotNullParameter(deliveryTimerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(deliveryTimerItem, "$item");
        deliveryTimerViewHolder.listener.onAddressSelected(deliveryTimerItem.getAddress());
    }

    public DeliveryTimerViewHolder(View view, Listener listener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        DeliveryTimerBinding deliveryTimerBinding = DeliveryTimerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(deliveryTimerBinding, "bind(itemView)");
        this.binding = deliveryTimerBinding;
        this.countdownFormat = ViewUtilsKt.getHolderString(this, unnamed.R.string.shift_countdown_format);
        this.daysFormat = ViewUtilsKt.getHolderString(this, unnamed.R.string.shift_days_format);
    }

    @Override
    public void bind(final ShiftInfoItem deliveryTimerItem, int position) {
        Intrinsics.checkNotNullParameter(deliveryTimerItem, "item");
        // A recycled holder may still be counting down for its previous item. Cancelling first
        // stops those ticks from overwriting the new text.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        DeliveryTimerBinding deliveryTimerBinding = this.binding;
        Context context = this.itemView.getContext();
        deliveryTimerBinding.titleView.setText(context.getString(unnamed.R.string.shift_next_title));
        deliveryTimerBinding.emojiTime.setText(context.getString(unnamed.R.string.shift_next_emoji));
        deliveryTimerBinding.getRoot().setOnClickListener(view -> onItemClicked(this, deliveryTimerItem, view));
        deliveryTimerBinding.addressView.setText(deliveryTimerItem.getAddress().getAddress());
        Long timeLeft = deliveryTimerItem.getTimeLeft();
        // With neither a remaining time nor a start time there is nothing to show, so the time
        // block is hidden and the method returns early.
        if (deliveryTimerItem.getStartTime() == null && timeLeft == null) {
            setContentVisible(false);
            return;
        }
        if (timeLeft != null) {
            // startTimer only builds the timer. It is started on the following lines, and its
            // ticks fill in tvTime.
            startTimer(timeLeft.longValue());
            CountDownTimer countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.start();
            }
            deliveryTimerBinding.tvTimeTitle.setText(this.timerTitle);
            TextView textView = deliveryTimerBinding.tvTime;
            Intrinsics.checkNotNullExpressionValue(textView, "");
            ViewUtilsKt.setTextAppearanceRes(textView, unnamed.R.style.ShiftTimerPrimary);
            textView.setTextColor(DimensionUtils.getColor(textView.getContext(), unnamed.R.color.shift_timer));
        }
        // Without a remaining time, the start time is shown through addressFormat in the secondary
        // style and the theme colour. When both values are present, the countdown is shown
        // instead.
        if (timeLeft == null) {
            String addressText = deliveryTimerItem.getStartTime();
            if (addressText != null) {
                deliveryTimerBinding.tvTimeTitle.setText(this.addressTitle);
                TextView textView2 = deliveryTimerBinding.tvTime;
                String formattedAddress = String.format(this.addressFormat, Arrays.copyOf(new Object[]{addressText}, 1));
                Intrinsics.checkNotNullExpressionValue(formattedAddress, "format(format, *args)");
                textView2.setText(formattedAddress);
                Intrinsics.checkNotNullExpressionValue(textView2, "");
                ViewUtilsKt.setTextAppearanceRes(textView2, unnamed.R.style.ShiftTimerSecondary);
                Context context2 = textView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                textView2.setTextColor(DimensionUtils.resolveThemeColor(context2, R.attr.colorOnBackground));
            }
        }
        // Reached only when at least one of the two values is set, so a row hidden by an earlier
        // bind becomes visible again.
        setContentVisible(true);
    }

    /**
     * Shows or hides the divider, the emoji and both time views together, so the time block is
     * either all visible or all hidden.
     */
    public final void setContentVisible(boolean visible) {
        DeliveryTimerBinding deliveryTimerBinding = this.binding;
        View vDivider = deliveryTimerBinding.vDivider;
        Intrinsics.checkNotNullExpressionValue(vDivider, "vDivider");
        ViewExtensions.setVisible$default(vDivider, visible, false, 2, null);
        EmojiTextView emojiTime = deliveryTimerBinding.emojiTime;
        Intrinsics.checkNotNullExpressionValue(emojiTime, "emojiTime");
        ViewExtensions.setVisible$default(emojiTime, visible, false, 2, null);
        TextView tvTimeTitle = deliveryTimerBinding.tvTimeTitle;
        Intrinsics.checkNotNullExpressionValue(tvTimeTitle, "tvTimeTitle");
        ViewExtensions.setVisible$default(tvTimeTitle, visible, false, 2, null);
        TextView tvTime = deliveryTimerBinding.tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
        ViewExtensions.setVisible$default(tvTime, visible, false, 2, null);
    }

    /**
     * Cancels any previous countdown and builds a new one of the given length that ticks every
     * tickIntervalMillis. The caller must still call start on countDownTimer.
     */
    public final void startTimer(long milliseconds) {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = new CountdownTimer(milliseconds, this, this.tickIntervalMillis);
    }

    public final void updateTimeText(long millis) {
        // Negative input is clamped to 0, so no part of the display goes negative.
        long remaining = millis < 0 ? 0L : millis;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = timeUnit.toDays(remaining);
        // Each unit keeps only what is left after the larger unit. For example, 90061000 ms gives
        // days 1, hours 25-24=1, minutes 1501-1500=1 and seconds 90061-90060=1.
        long hours = timeUnit.toHours(remaining) - TimeUnit.DAYS.toHours(timeUnit.toDays(remaining));
        long minutes = timeUnit.toMinutes(remaining) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(remaining));
        long seconds = timeUnit.toSeconds(remaining) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(remaining));
        DeliveryTimerBinding deliveryTimerBinding = this.binding;
        // Under one day, only hours, minutes and seconds go into countdownFormat. For example,
        // 3725000 ms gives hours 1, minutes 2 and seconds 5.
        if (days == 0) {
            TextView textView = deliveryTimerBinding.tvTime;
            String formattedTime = String.format(this.countdownFormat,
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(formattedTime, "format(format, *args)");
            textView.setText(formattedTime);
            return;
        }
        // The plural word is chosen by the day count cast to int. It is then passed, together with
        // the count and the three remainders, into daysFormat.
        String quantityString = deliveryTimerBinding.tvTime.getContext().getResources().getQuantityString(unnamed.R.plurals.shift_days, (int) days);
        Intrinsics.checkNotNullExpressionValue(quantityString, "tvTime.context.resources…shift_days, days.toInt())");
        TextView textView2 = deliveryTimerBinding.tvTime;
        String formattedDays = String.format(this.daysFormat,
                Arrays.copyOf(new Object[]{Long.valueOf(days), quantityString, Long.valueOf(hours), Long.valueOf(minutes),
                        Long.valueOf(seconds)}, 5));
        Intrinsics.checkNotNullExpressionValue(formattedDays, "format(format, *args)");
        textView2.setText(formattedDays);
    }
}
