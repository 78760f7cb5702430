/*
 * Describes how an icon marker is drawn: drawable, tint, fill color, width, height, padding and
 * alignment. A Builder starts with defaults converted from dp using the Context. build() copies
 * the builder's current fields into a new config, so later changes to the builder do not reach
 * configs already built. Every field except tint is final once built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

final class IconMarkerConfig {
    /**
     * Given in dp; the Builder converts it to pixels for its default padding.
     */
    static final int BOTTOM_PADDING = 8;
    //icon
    public final Drawable icon;
    /**
     * Nullable and, unlike the other fields, not final, so it can change after build; the Builder
     * has no setter for it, so it stays null unless the builder's public field is set.
     */
    public Integer tint;
    public final int color;
    public final int width;
    public final int height;
    public final int padding;
    public final IconAlignment alignment;

    /**
     * Copies each builder field as it stands, with no checks on sizes, padding or a null icon.
     */
    public IconMarkerConfig(Builder builder) {
        icon = builder.icon;
        tint = builder.tint;
        color = builder.color;
        alignment = builder.alignment;
        width = builder.width;
        height = builder.height;
        padding = builder.padding;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Integer getTint() {
        return tint;
    }

    public int getColor() {
        return color;
    }

    public IconAlignment getAlignment() {
        return alignment;
    }

    public int getHeight() {
        return height;
    }

    public int getPadding() {
        return padding;
    }

    public int getWidth() {
        return width;
    }

    public static final class Builder {
        public Drawable icon;
        public Integer tint;
        public int color;
        public IconAlignment alignment;
        public int width;
        public int height;
        public int padding;
        public final Context context;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            // default parameters
            alignment = IconAlignment.LEFT;
            // Width and height default to the same 28 dp. The float from dpToPx is truncated by
            // the (int) cast, so a value such as 73.5 is stored as 73.
            final int DEFAULT_ICON_SIZE = 28;
            width = (int) DimensionUtils.dpToPx(context, DEFAULT_ICON_SIZE);
            height = (int) DimensionUtils.dpToPx(context, DEFAULT_ICON_SIZE);
            padding = (int) DimensionUtils.dpToPx(context, IconMarkerConfig.BOTTOM_PADDING);
            // Fill color defaults to opaque white, an ARGB int, until setColor is called.
            color = Color.WHITE;
        }

        /**
         * Accepts null without a check, unlike setAlignment.
         */
        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setAlignment(IconAlignment value) {
            Intrinsics.checkNotNullParameter(value, "value");
            alignment = value;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * The width, height and padding setters take pixel values and store them as given, with no
         * dp conversion like the constructor defaults.
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public IconMarkerConfig build() {
            return new IconMarkerConfig(this);
        }
    }
}
