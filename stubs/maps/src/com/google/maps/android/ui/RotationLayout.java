/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layout a map icon's content sits in (the stand-in does not rotate it). */
public class RotationLayout extends FrameLayout {
    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
