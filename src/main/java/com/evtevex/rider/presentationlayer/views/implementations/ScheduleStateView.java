/*
 * Shows a caption for a day's schedule state and stays visible only while the model's notification
 * type is something other than NONE. A null model hides the view; otherwise setViewModel sets the
 * caption and then animates the visibility to match the model.
 */
package com.evtevex.rider.presentationlayer.views.implementations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtevex.rider.R;

import unnamed.BaseView;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivenessDay;
import unnamed.DayModelFactory;
import unnamed.ModelView;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;
import unnamed.ViewExtensionsKt;

public final class ScheduleStateView  extends BaseView<Object> implements ModelView {

    public final ValueHolder3<TextView> captionView = ViewExtensions.bindView(this, R.id.title);


    public ScheduleStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setModel(DayModelFactory model) {
        if (model == null) {
            ViewExtensions.setVisible(this, false, false);
        } else {
            setViewModel(model);
        }
    }

    public final void setViewModel(DayModelFactory model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getMCaption().setText(model.getCaption());
        updateVisibility(model);
    }

    public final TextView getMCaption() {
        return (TextView) captionView.getValue();
    }

    @Override
    public void onDetach() {
    }

    public final void updateVisibility(DayModelFactory model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // For example, a model whose type is NONE hides the view even though its caption was just
        // set.
        ViewExtensionsKt.setVisibleAnimated(this, model.getNotificationType() != ActivenessDay.NotificationType.NONE, true);
    }

}
