/*
 * Panel with a title, a message and two buttons whose clicks go to a SnackScreen.Listener, one
 * callback per button. The listener can be set through setListener, which rejects null, or through
 * setMListener, which does not check. Button clicks are wired in onFinishInflate, once the
 * children exist.
 */
package com.evtevex.rider.presentationlayer.views.implementations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;

import unnamed.ExtendableRelativeLayout;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SnackModel;
import unnamed.SnackScreen;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;

public class SnackView extends ExtendableRelativeLayout implements SnackScreen, View.OnClickListener {

    public final ValueHolder3 titleView = ViewExtensions.bindView(this, R.id.title);
    public final ValueHolder3 messageView = ViewExtensions.bindView(this, R.id.message);
    public final ValueHolder3 leftButtonView = ViewExtensions.bindView(this, R.id.btn_left);
    public final ValueHolder3 rightButtonView = ViewExtensions.bindView(this, R.id.btn_right);

    /**
     * Null until set, so button clicks before then are ignored.
     */
    public SnackScreen.Listener listener;

    public SnackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
        // Each branch copies the listener into a local before the null check, so the check and the
        // call use the same reference.
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.btn_left) {
            SnackScreen.Listener listener2 = listener;
            if (listener2 != null) {
                listener2.onLeftClicked();
            }
        } else if (id == R.id.btn_right) {
            SnackScreen.Listener listener3 = listener;
            if (listener3 != null) {
                listener3.onRightClicked();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getMButtonLeft().setOnClickListener(this);
        getMButtonRight().setOnClickListener(this);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void activate() {
        // Uses SnackScreen's shared default behaviour.
        SnackScreen.DefaultImpls.activate(this);
    }

    @Override
    public void deactivate() {
        SnackScreen.DefaultImpls.deactivate(this);
    }

    @Override
    public void setListener(SnackScreen.Listener listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listener = listener2;
    }

    /**
     * Plain accessors for the listener field; setting it to null through setMListener silences
     * both buttons.
     */
    public final SnackScreen.Listener getMListener() {
        return listener;
    }

    public final void setMListener(SnackScreen.Listener listener2) {
        this.listener = listener2;
    }

    public final TextView getMMessage() {
        return (TextView) messageView.getValue();
    }

    public final TextView getMTitle() {
        return (TextView) titleView.getValue();
    }

    public final TextView getMButtonLeft() {
        return (TextView) leftButtonView.getValue();
    }

    public final TextView getMButtonRight() {
        return (TextView) rightButtonView.getValue();
    }

    public void setModel(SnackModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        throw null;
    }

    public final void setViewModel(SnackModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        throw null;
    }

}
