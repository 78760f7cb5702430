/*
 * A linear layout that acts as a checkable control: a click listener installed after inflation
 * flips the checked flag, then reports the new state to an optional listener. The flag lives in
 * one field that isChecked and getMChecked both read. setChecked, setMChecked and toggle all write
 * it without telling the listener, so only clicks reach the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.LinearLayoutCompat;

public class CheckableLinearLayout extends LinearLayoutCompat implements Checkable {
    public boolean mChecked;
    public OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public final class ToggleClickListener implements View.OnClickListener {

        public ToggleClickListener() {
            Intrinsics.checkNotNullParameter(CheckableLinearLayout.this, "this$0");
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The flip happens before the callback, so the listener receives the state after the
            // click, not before it.
            CheckableLinearLayout.this.toggle();
            OnCheckedChangeListener listener = CheckableLinearLayout.this.getMListener();
            if (listener != null) {
                listener.onCheckedChanged(CheckableLinearLayout.this.getMChecked());
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Installed after inflation, so it replaces any click listener set on the view before this
        // point; one set later replaces it in turn.
        setOnClickListener(new ToggleClickListener());
    }

    public CheckableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean getMChecked() {
        return this.mChecked;
    }

    public final OnCheckedChangeListener getMListener() {
        return this.mListener;
    }

    @Override
    public boolean isChecked() {
        return this.mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    /**
     * Same as setMListener; passing null removes the callback, because onClick skips a null
     * listener.
     */
    public final void setListener(OnCheckedChangeListener onCheckedChangeListener) {
        setMListener(onCheckedChangeListener);
    }

    public final void setMChecked(boolean checked) {
        this.mChecked = checked;
    }

    public final void setMListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        this.mChecked = !this.mChecked;
    }
}
