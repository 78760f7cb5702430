/*
 * Picks one of eight colours from a sender's string hash, so equal senders always map to the same
 * colour; a null sender gets the first one.
 */
package ru.pelraro.libverify.notifications;

import android.graphics.Color;

/**
 * Gives each sender a colour of its own, the same one every time.
 */
public final class AvatarColorizer {

    private static final int[] COLORS = {
            Color.rgb(0xE5, 0x39, 0x35),
            Color.rgb(0x8E, 0x24, 0xAA),
            Color.rgb(0x39, 0x49, 0xAB),
            Color.rgb(0x03, 0x9B, 0xE5),
            Color.rgb(0x00, 0x89, 0x7B),
            Color.rgb(0x43, 0xA0, 0x47),
            Color.rgb(0xF4, 0x51, 0x1E),
            Color.rgb(0x6D, 0x4C, 0x41),
    };

    private AvatarColorizer() {
    }

    public static int getColor(final String from) {
        if (from == null) {
            return COLORS[0];
        }
        // The remainder is negative for a negative hash, so abs keeps the index in 0 to 7: a hash
        // of -13 gives -5, which becomes index 5.
        return COLORS[Math.abs(from.hashCode() % COLORS.length)];
    }
}
