/*
 * A switch that, once constructed, applies its own text style and thumb and track tint lists from
 * app resources, so layouts that use it need not set them.
 */
package com.evtevex.rider.ui.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.evtevex.rider.R;

public final class UiSwitch extends SwitchCompat {

    public UiSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAppearance(R.style.UiSwitchText);
        setThumbTintList(ContextCompat.getColorStateList(getContext(), R.color.ui_switch_thumb));
        setTrackTintList(ContextCompat.getColorStateList(getContext(), R.color.ui_switch_track));
    }
}
