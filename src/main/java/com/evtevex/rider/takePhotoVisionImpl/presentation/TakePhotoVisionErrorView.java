/*
 * Shows an error screen with a title, a message, an image and a confirm button, plus a close
 * button that setOnCloseClickListener reveals. The constructor inflates and binds the layout and
 * wires both buttons to static handlers. Those handlers call whichever Kotlin callback is stored
 * at tap time, so callbacks set later still take effect. The text getters read back from the views
 * rather than from fields, so they return whatever the views currently show.
 */
package com.evtevex.rider.takePhotoVisionImpl.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TakePhotoVisionErrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;
import com.evtevex.rider.R;

public final class TakePhotoVisionErrorView extends ConstraintLayout {

    public final TakePhotoVisionErrorBinding binding;

    /**
     * Null until setOnConfirmClickListener is called. Until then, taps on the confirm button do
     * nothing.
     */
    public Function0<Unit> onConfirmClickListener;

    public Function0<Unit> onCloseClickListener;

    public TakePhotoVisionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        TakePhotoVisionErrorBinding inflatedBinding = TakePhotoVisionErrorBinding.bind(ViewGroup.inflate(getContext(), R.layout.take_photo_vision_error, this));
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "bind(this)");
        this.binding = inflatedBinding;
        inflatedBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onConfirmClick(TakePhotoVisionErrorView.this, view);
            }
        });
        inflatedBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onCloseClick(TakePhotoVisionErrorView.this, view);
            }
        });
    }

    public final String getConfirmBtnText() {
        return this.binding.confirmButton.getText().toString();
    }

    public final String getErrorMessage() {
        return this.binding.errorMessage.getText().toString();
    }

    public final String getErrorTitle() {
        return this.binding.errorTitle.getText().toString();
    }

    public static final void onCloseClick(TakePhotoVisionErrorView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> listener = this$0.onCloseClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public static final void onConfirmClick(TakePhotoVisionErrorView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> listener = this$0.onConfirmClickListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setConfirmBtnText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.confirmButton.setText(value);
    }

    public final void setErrorMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.errorMessage.setText(value);
    }

    public final void setErrorTitle(String value) {
        // Unlike the other text setters, this one accepts null. A null title is written to the
        // view and then hidden, while any non-null title, even an empty one, makes the view
        // visible.
        this.binding.errorTitle.setText(value);
        ViewExtensions.setVisible(this.binding.errorTitle, value != null, false);
    }

    public final void setImageResource(int resId) {
        this.binding.image.setImageResource(resId);
    }

    public final void setOnCloseClickListener(Function0<Unit> closeFunc) {
        Intrinsics.checkNotNullParameter(closeFunc, "closeFunc");
        // The close button is made visible here, and nothing in this class hides it again. The
        // listener cannot be cleared through this method, because null is rejected.
        ViewExtensions.setVisible(this.binding.closeButton, true, false);
        this.onCloseClickListener = closeFunc;
    }

    public final void setOnConfirmClickListener(Function0<Unit> confirmFunc) {
        Intrinsics.checkNotNullParameter(confirmFunc, "confirmFunc");
        this.onConfirmClickListener = confirmFunc;
    }
}
