package com.evtevex.rider.ui.editText;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.rk8;
import unnamed.zg2;

/**
 * Edit field that passes every selection change, as start and end offsets, to one replaceable
 * listener.
 */
public final class SelectableTextInputEditText extends TextInputEditText {

    public zg2<? super Integer, ? super Integer, rk8> selectionListener;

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
        // Read into a local once so the null check and the call see the same listener; no listener
        // means changes go unreported.
        zg2<? super Integer, ? super Integer, rk8> selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.d0(selStart, selEnd);
        }
    }

    public final void setOnSelectionListener(zg2<? super Integer, ? super Integer, rk8> listener) {
        selectionListener = listener;
    }

}
