package com.evtevex.rider.presentationlayer.widgets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtevex.rider.R;

import unnamed.CheckableLinearLayout;
import unnamed.ProductSelectionState;
import unnamed.ValueHolder3;
import unnamed.ViewExtensionsKt2;
import unnamed.d53;

/**
 * Tab whose title styling follows its checked state. A checked tab gets the active-tab drawable
 * and white text; an unchecked one gets a transparent background and gray text.
 */
public class WeekTabWidget extends CheckableLinearLayout {

    public final ValueHolder3 title$delegate = ViewExtensionsKt2.lazyFindView(this, R.id.title);

    public final int colorWhite = ViewExtensionsKt2.getColor(this, R.color.white);

    public final int colorGray = ViewExtensionsKt2.getColor(this, R.color.pastel_gray);

    public WeekTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        d53.f(context, "context");
    }

    public final int getMColorGray() {
        return this.colorGray;
    }

    public final int getMColorWhite() {
        return this.colorWhite;
    }

    public final TextView getMTitle() {
        return (TextView) this.title$delegate.getValue();
    }

    /**
     * Both branches set a background and a text color, so switching state in either direction
     * fully replaces the previous style.
     */
    public final void updateStyle() {
        if (isChecked()) {
            getMTitle().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_active_tab));
            getMTitle().setTextColor(getMColorWhite());
        } else {
            getMTitle().setBackgroundColor(getResources().getColor(android.R.color.transparent));
            getMTitle().setTextColor(getMColorGray());
        }
    }

    public final void bindSchedule(ProductSelectionState schedule) {
        d53.f(schedule, "schedule");
        getMTitle().setText(schedule.getTitle());
        // Restyle after binding so a freshly bound tab matches its current checked state.
        updateStyle();
    }

    @Override
    public void setChecked(boolean checked) {
        // Restyle on every check change so the title never lags behind the checked state.
        super.setChecked(checked);
        updateStyle();
    }
}
