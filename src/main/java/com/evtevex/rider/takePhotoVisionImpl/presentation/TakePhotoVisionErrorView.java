package com.evtevex.rider.takePhotoVisionImpl.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TakePhotoVisionErrorBinding;
import unnamed.TakePhotoVisionLayoutRes;
import unnamed.ViewExtensionsKt;
import unnamed.d53;
import unnamed.jg2;
import unnamed.rk8;

/**
 * Error screen with an image, an optional title, a message, a confirm button and a close button.
 * Button taps are forwarded to listeners set by the owner.
 */
public final class TakePhotoVisionErrorView extends ConstraintLayout {

    public final TakePhotoVisionErrorBinding binding;

    public jg2<rk8> onConfirmClickListener;

    public jg2<rk8> onCloseClickListener;

    public TakePhotoVisionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d53.f(context, "context");
        TakePhotoVisionErrorBinding inflatedBinding = TakePhotoVisionErrorBinding.bind(ViewGroup.inflate(getContext(), TakePhotoVisionLayoutRes.takePhotoVisionError, this));
        d53.e(inflatedBinding, "bind(this)");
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

    /**
     * The text getters read the current text from the views rather than from stored fields.
     */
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
        d53.f(this$0, "this$0");
        jg2<rk8> listener = this$0.onCloseClickListener;
        // Taps before a listener is set are ignored.
        if (listener != null) {
            listener.invoke();
        }
    }

    public static final void onConfirmClick(TakePhotoVisionErrorView this$0, View view) {
        d53.f(this$0, "this$0");
        jg2<rk8> listener = this$0.onConfirmClickListener;
        // Taps before a listener is set are ignored.
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setConfirmBtnText(String value) {
        d53.f(value, "value");
        this.binding.confirmButton.setText(value);
    }

    public final void setErrorMessage(String value) {
        d53.f(value, "value");
        this.binding.errorMessage.setText(value);
    }

    /**
     * The title is the only nullable text here. Null hides the title view; any non-null value,
     * even empty, shows it.
     */
    public final void setErrorTitle(String value) {
        this.binding.errorTitle.setText(value);
        ViewExtensionsKt.setVisible(this.binding.errorTitle, value != null, false, 2, null);
    }

    public final void setImageResource(int resId) {
        this.binding.image.setImageResource(resId);
    }

    /**
     * Setting a close listener also makes the close button visible. Nothing in this class hides it
     * again.
     */
    public final void setOnCloseClickListener(jg2<rk8> closeFunc) {
        d53.f(closeFunc, "closeFunc");
        ViewExtensionsKt.setVisible(this.binding.closeButton, true, false, 2, null);
        this.onCloseClickListener = closeFunc;
    }

    public final void setOnConfirmClickListener(jg2<rk8> confirmFunc) {
        d53.f(confirmFunc, "confirmFunc");
        this.onConfirmClickListener = confirmFunc;
    }
}
