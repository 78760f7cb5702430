package com.evtevex.rider.ui.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.ColorIds;
import unnamed.StyleIds;

public final class UiSwitch extends SwitchCompat {

    public UiSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styles are applied after super, so these values override any text appearance or tint set
        // in the layout XML.
        setTextAppearance(StyleIds.switchTextAppearance);
        setThumbTintList(ContextCompat.getColorStateList(getContext(), ColorIds.switchThumbTint));
        setTrackTintList(ContextCompat.getColorStateList(getContext(), ColorIds.switchTrackTint));
    }
}
