/*
 * Confirmation panel for cancelling a schedule. setModel picks the texts for either a penalty-free
 * or a penalised cancellation and then animates the panel into view. The accept text reports
 * onCancelClick to the listener given through setListener, while the decline text only animates
 * the panel out through hide. Click handlers are attached in onFinishInflate, and activate and
 * deactivate use CancellationView's default behaviour.
 */
package com.evtevex.rider.presentationlayer.views.implementations;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.evtevex.rider.R;

import unnamed.Cancellation;
import unnamed.CancellationView;
import unnamed.CancellationView.CancellationListener;
import unnamed.ExtendableRelativeLayout;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;
import unnamed.ViewExtensionsKt;

public final class ScheduleCancelView extends ExtendableRelativeLayout implements CancellationView, View.OnClickListener {

    public final ValueHolder3<TextView> descriptionView = ViewExtensions.bindView(this, R.id.tv_cancel_description);
    public final ValueHolder3<TextView> questionView = ViewExtensions.bindView(this, R.id.tv_cancel_question);
    public final ValueHolder3<TextView> questionFreeView = ViewExtensions.bindView(this, R.id.tv_cancel_question_free);
    public final ValueHolder3<TextView> acceptCancelView = ViewExtensions.bindView(this, R.id.tv_accept_cancel);
    public final ValueHolder3<TextView> declineCancelView = ViewExtensions.bindView(this, R.id.tv_decline_cancel);

    /**
     * Labels for the accept text, loaded at construction; setModel chooses between them.
     */
    public final String yesExactlyText = ViewExtensions.getString(this, R.string.yes_exactly);
    public final String yesCancelText = ViewExtensions.getString(this, R.string.yes_cancel);

    /**
     * Null until setListener is called, so accept clicks before then do nothing.
     */
    public CancellationListener listener;

    public ScheduleCancelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.tv_accept_cancel) {
            CancellationListener cancellationListener = listener;
            if (cancellationListener != null) {
                cancellationListener.onCancelClick();
            }
        } else if (id == R.id.tv_decline_cancel) {
            // Decline only hides the panel and does not notify the listener.
            hide();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getTvAcceptCancel().setOnClickListener(this);
        getTvDeclineCancel().setOnClickListener(this);
    }

    /**
     * Nothing to reset here, since the next setModel rewrites every text it uses.
     */
    @Override
    public void onReset() {
    }

    @Override
    public void activate() {
        // Uses CancellationView's shared default behaviour.
        CancellationView.DefaultImpls.activate(this);
    }

    @Override
    public void deactivate() {
        CancellationView.DefaultImpls.deactivate(this);
    }

    @Override
    public void setListener(CancellationListener listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listener = listener2;
    }

    @Override
    public void setModel(Cancellation cancellation) {
        Intrinsics.checkNotNullParameter(cancellation, "cancellation");
        // no_penalty shows only the free-cancel question, and with_penalty shows the question and
        // the description; both branches set all three texts, so nothing is carried over from the
        // previous model.
        switch (cancellation) {
            case no_penalty:
                ViewExtensions.setVisible(getTvCancelQuestionFree(), true, false);
                ViewExtensions.setVisible(getTvCancelQuestion(), false, false);
                ViewExtensions.setVisible(getTvCancelDescription(), false, false);
                getTvAcceptCancel().setText(yesExactlyText);
                break;
            case with_penalty:
                ViewExtensions.setVisible(getTvCancelQuestionFree(), false, false);
                ViewExtensions.setVisible(getTvCancelQuestion(), true, false);
                ViewExtensions.setVisible(getTvCancelDescription(), true, false);
                getTvAcceptCancel().setText(yesCancelText);
                break;
        }
        // Animated in only after the texts are set, so the panel appears already filled; hide()
        // animates it back out.
        ViewExtensionsKt.setVisibleAnimated(this, true, true);
    }

    private TextView getTvAcceptCancel() {
        return (TextView) acceptCancelView.getValue();
    }

    private TextView getTvCancelDescription() {
        return (TextView) descriptionView.getValue();
    }

    private TextView getTvCancelQuestion() {
        return (TextView) questionView.getValue();
    }

    private TextView getTvCancelQuestionFree() {
        return (TextView) questionFreeView.getValue();
    }

    private TextView getTvDeclineCancel() {
        return (TextView) declineCancelView.getValue();
    }

    @Override
    public void hide() {
        ViewExtensionsKt.setVisibleAnimated(this, false, true);
    }

}
