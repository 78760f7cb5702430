/*
 * Renders one checkable week tab whose title shows a schedule's title and whose look follows its
 * checked state. Both bindSchedule and setChecked end by calling updateStyle, so after either call
 * the title's background and text color match isChecked(). Both colors are read once, while the
 * widget is being built.
 */
package com.evtevex.rider.presentationlayer.widgets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtevex.rider.R;

import unnamed.CheckableLinearLayout;
import unnamed.ProductSelectionState;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewExtensionsKt;

public class WeekTabWidget extends CheckableLinearLayout {

    /**
     * Looked up on the first getMTitle() call rather than at construction, when the layout may not
     * yet hold the title view.
     */
    public final Lazy<TextView> title$delegate = ViewExtensionsKt.lazyFindView(this, R.id.title);

    public final int colorWhite = ViewExtensionsKt.getColor(this, R.color.white);

    public final int colorGray = ViewExtensionsKt.getColor(this, R.color.pastel_gray);

    public WeekTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getMColorGray() {
        return this.colorGray;
    }

    public final int getMColorWhite() {
        return this.colorWhite;
    }

    public final TextView getMTitle() {
        return this.title$delegate.getValue();
    }

    public final void updateStyle() {
        // A checked tab gets the active-tab drawable with white text, and an unchecked tab gets a
        // transparent background with gray text.
        if (isChecked()) {
            getMTitle().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_active_tab));
            getMTitle().setTextColor(getMColorWhite());
        } else {
            getMTitle().setBackgroundColor(getResources().getColor(android.R.color.transparent));
            getMTitle().setTextColor(getMColorGray());
        }
    }

    public final void bindSchedule(ProductSelectionState schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        getMTitle().setText(schedule.getTitle());
        updateStyle();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        updateStyle();
    }
}
