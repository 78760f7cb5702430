/*
 * Android countdown that passes each tick's remaining time to a DeliveryTimerViewHolder for
 * display and notifies the holder's listener when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTimer extends CountDownTimer {
    public final long millisInFuture;
    public final DeliveryTimerViewHolder viewHolder;

    @Override
    public void onTick(long millisUntilFinished) {
        this.viewHolder.updateTimeText(millisUntilFinished);
    }

    public CountdownTimer(long millisInFuture, DeliveryTimerViewHolder deliveryTimerViewHolder, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.viewHolder = deliveryTimerViewHolder;
    }

    @Override
    public void onFinish() {
        DeliveryTimerViewHolder.getListener(this.viewHolder).onTimerFinished();
    }
}
