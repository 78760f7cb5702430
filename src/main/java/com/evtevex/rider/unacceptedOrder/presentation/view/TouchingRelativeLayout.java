/*
 * A relative layout that lets an outside callback decide, ahead of the default logic, whether it
 * takes touch events away from its children.
 */
package com.evtevex.rider.unacceptedOrder.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TouchingRelativeLayout extends RelativeLayout {

    public Function2<? super View, ? super MotionEvent, Boolean> onInterceptTouchListener;

    public TouchingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With no callback set, only the default rule applies. When the callback returns true,
        // super is not consulted and the event is intercepted; otherwise the default result is
        // returned.
        boolean intercept = onInterceptTouchListener != null && onInterceptTouchListener.invoke(this, event);
        return intercept || super.onInterceptTouchEvent(event);
    }

    public final void setOnInterceptTouchListener(final Function2<? super View, ? super MotionEvent, Boolean> onInterceptTouchListener) {
        Intrinsics.checkNotNullParameter(onInterceptTouchListener, "onInterceptTouchListener");
        this.onInterceptTouchListener = onInterceptTouchListener;
    }
}
