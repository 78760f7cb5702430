/*
 * Binds a list row that shows a countdown and a retry action. Each bind cancels any previous timer
 * and routes clicks on the content layout to the listener's onRetryClicked. It then creates and
 * starts a CountdownTickTimer for the item's duration, which calls back into updateText once per
 * second and into onTimerFinished when it ends. The timer field is the only mutable state these
 * methods share.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CountdownViewHolder extends BaseViewHolder<CancelButtonItem> {

    public interface CountdownListener {
        public abstract void onRetryClicked();

        public abstract void onTimerFinished();
    }

    public final String format;
    public final CountdownListener listener;
    public CountDownTimer timer;
    public final long tickInterval;

    public CountdownViewHolder(View view, CountdownListener countdownListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(countdownListener, "listener");
        this.listener = countdownListener;
        // A one-second tick interval matches the whole seconds the text shows.
        long millis = TimeUnit.SECONDS.toMillis(1L);
        this.tickInterval = millis;
        // The format is read once; updateText fills its two arguments with minutes, then seconds.
        this.format = ViewUtilsKt.getHolderString(this, R.string.finishing_after_format);
    }

    public static final CountdownListener getListener(CountdownViewHolder holder) {
        return holder.listener;
    }

    public static final void onItemClicked(CountdownViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.listener.onRetryClicked();
    }

    @Override
    public void bind(CancelButtonItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        // Cancelled first, because a recycled row would otherwise keep an old timer writing into
        // the same text.
        cancelTimer();
        CountdownViewHolder holder = this;
        ItemBinding3.bind(this.itemView).contentLayout.setOnClickListener(view -> onItemClicked(holder, view));
        // startTimer only builds the timer; nothing ticks until resumeTimer calls start.
        startTimer(item.getDurationMillis());
        resumeTimer();
    }

    public final void startTimer(final long millisInFuture) {
        this.timer = new CountdownTickTimer(millisInFuture, this, this.tickInterval);
    }

    public final void resumeTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public final void cancelTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cleared so that a later resumeTimer does nothing until startTimer runs again.
        this.timer = null;
    }

    public final void updateText(long millisUntilFinished) {
        // Example: 125000 ms gives 125 seconds and 2 minutes, so remainingSeconds is 5 and the
        // text gets "02" and "05". Minutes are not reduced modulo 60, so 3900000 ms gives "65" and
        // "00".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        long remainingSeconds = seconds % 60;
        String string = minutes < 10 ? Intrinsics.stringPlus("0", Long.valueOf(minutes)) : String.valueOf(minutes);
        String string2 = remainingSeconds < 10 ? Intrinsics.stringPlus("0", Long.valueOf(remainingSeconds)) : String.valueOf(remainingSeconds);
        TextView textView = ItemBinding3.bind(this.itemView).subtitleText;
        String str = this.format;
        String format = String.format(str, Arrays.copyOf(new Object[]{string, string2}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }
}
