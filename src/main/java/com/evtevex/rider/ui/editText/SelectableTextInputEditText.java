/*
 * Custom Material text input field that forwards every selection change to a Kotlin callback
 * taking the selection start and end. The callback is held in a mutable field, and changes that
 * happen while it is null are dropped.
 */
package com.evtevex.rider.ui.editText;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableTextInputEditText extends TextInputEditText {

    public Function2<? super Integer, ? super Integer, Unit> selectionListener;

    public SelectableTextInputEditText(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(
        int selStart,
        int selEnd
    ) {
        // The field is read once into a local so the null check and the call use the same
        // listener, even if it is reassigned in between.
        Function2<? super Integer, ? super Integer, Unit> selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.invoke(selStart, selEnd);
        }
    }

    public final void setOnSelectionListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        selectionListener = listener;
    }

}
