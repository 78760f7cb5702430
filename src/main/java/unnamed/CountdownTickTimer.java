/*
 * Android countdown timer that drives a CountdownViewHolder: each tick passes the remaining
 * milliseconds to the holder's updateText, and finishing calls the holder listener's
 * onTimerFinished through the static getListener accessor.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {
    public final CountdownViewHolder holder;
    public final long millisInFuture;

    public CountdownTickTimer(long millisInFuture, CountdownViewHolder countdownViewHolder, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.holder = countdownViewHolder;
    }

    @Override
    public void onFinish() {
        CountdownViewHolder.getListener(this.holder).onTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.holder.updateText(millisUntilFinished);
    }
}
