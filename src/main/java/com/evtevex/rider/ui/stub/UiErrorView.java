/*
 * Error placeholder showing a message, an optional icon and an action button, set up from XML
 * attributes once in the constructor. A button click calls the repeat callback if one has been set
 * through setOnRepeatClickListener, and does nothing otherwise. The message and button text can be
 * read and replaced at any time through the accessor pairs.
 */
package com.evtevex.rider.ui.stub;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.StyleableAttrs;
import unnamed.UiErrorBinding;
import unnamed.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.evtevex.rider.R;

public final class UiErrorView extends LinearLayout {

    public final UiErrorBinding binding;

    public Function0<Unit> repeatListener;

    public UiErrorView(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
        binding = UiErrorBinding.bind(LinearLayout.inflate(getContext(), R.layout.layout_error_view, this));
        // Children from the inflated layout stack top to bottom.
        setOrientation(VERTICAL);
        binding.actionButton.setOnClickListener(view -> {
            if (repeatListener != null) {
                repeatListener.invoke();
            }
        });
        // Runs after the binding exists, because it writes straight into the bound views.
        applyAttributes(attrs);
    }

    public final String getErrorMessage() {
        return binding.errorMessage.getText().toString();
    }

    public final void setErrorMessage(String errorMessage) {
        binding.errorMessage.setText(errorMessage);
    }

    public final String getBtnText() {
        return binding.actionButton.getText().toString();
    }

    public final void setBtnText(String btnText) {
        binding.actionButton.setText(btnText);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.UiErrorView);
            // A missing message attribute yields null here.
            binding.errorMessage.setText(array.getString(StyleableAttrs.UiErrorView_errorMessage));
            // The icon is shown unless the layout explicitly sets showIcon to false.
            boolean showIcon = array.getBoolean(StyleableAttrs.UiErrorView_showIcon, true);
            ViewExtensionsKt.setVisibleAnimated(binding.errorIcon, showIcon);
            // The array goes back to the shared pool and must not be read after this.
            array.recycle();
        }
    }

    public final void setOnRepeatClickListener(Function0<Unit> repeatFunc) {
        repeatListener = repeatFunc;
    }

}
