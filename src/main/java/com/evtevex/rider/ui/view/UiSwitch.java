package com.evtevex.rider.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.ColorIds;
import unnamed.StorageUtils;
import unnamed.StyleIds;

public final class UiSwitch extends SwitchCompat {

    public UiSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styles are applied after super, so these values override any text appearance or tint set
        // in the layout XML.
        setTextAppearance(StyleIds.switchTextAppearance);
        setThumbTintList(StorageUtils.getColorStateList(getContext(), ColorIds.switchThumbTint));
        setTrackTintList(StorageUtils.getColorStateList(getContext(), ColorIds.switchTrackTint));
    }
}
