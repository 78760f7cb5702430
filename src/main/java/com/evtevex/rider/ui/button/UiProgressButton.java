/*
 * Wraps a label TextView and a progress bar in a frame and switches between showing text and
 * showing an animated progress bar. Construction only reads the styled attributes (text color and
 * background drawable) into fields. The binding exists only after onFinishInflate, which attaches
 * the click handler, applies the color and background to the label, and calls updateViews. Most
 * methods that touch the label throw an uninitialized-property exception if called earlier. Text,
 * state and listener live in fields, so updateViews can redraw from them at any time.
 */
package com.evtevex.rider.ui.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ButtonProgressBinding;
import unnamed.StyleableAttrs;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import com.evtevex.rider.R;

public class UiProgressButton extends FrameLayout implements View.OnClickListener {
    public ButtonProgressBinding binding;

    /**
     * Field initializers run after the FrameLayout constructor returns, so this color is ready
     * before the constructor body copies it into textColor.
     */
    public final int defaultColor = ViewUtilsKt.getViewColor(this, R.color.ui_progress_button_text);

    public ClickListener listener;

    /**
     * Starts in TEXT. Only setInProgress and setMSate change it, and only setInProgress redraws.
     */
    public State state = State.TEXT;

    /**
     * Kept while in PROGRESS so that switching back to TEXT can restore it on the label.
     */
    public String text;

    public ColorStateList textColor;

    public Drawable backgroundDrawable;

    public interface ClickListener {
        void onClicked();
    }

    public enum State {
        TEXT,
        PROGRESS;

        private State() {
        }

        /**
         * Builds a new array on each call, so callers may modify the result.
         */
        public static final State[] getAll() {
            return new State[]{TEXT, PROGRESS};
        }
    }

    public UiProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        ColorStateList colors = ColorStateList.valueOf(this.defaultColor);
        Intrinsics.checkNotNullExpressionValue(colors, "valueOf(mDefaultColor)");
        this.textColor = colors;
        // Mask 6 sets bits 2 and 4, so both defStyleAttr and defStyleRes become 0 and the values
        // come only from attrs and the theme.
        applyAttributesWithDefaults$default(this, attrs, null, null, 6, null);
    }

    public final void applyAttributes(AttributeSet attrs, Integer defStyleAttr, Integer defStyleRes) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.UiProgressButton, (defStyleAttr == null) ? 0 : defStyleAttr.intValue(), defStyleRes != null ? defStyleRes.intValue() : 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…r ?: 0, defStyleRes ?: 0)");
        try {
            // A missing textColor attribute falls back to a single-color list of defaultColor. A
            // missing background leaves backgroundDrawable null.
            ColorStateList color = a.getColorStateList(StyleableAttrs.UiProgressButton_textColor);
            if (color == null) {
                color = ColorStateList.valueOf(this.defaultColor);
                Intrinsics.checkNotNullExpressionValue(color, "valueOf(\n               …efaultColor\n            )");
            }
            this.textColor = color;
            this.backgroundDrawable = a.getDrawable(StyleableAttrs.UiProgressButton_background);
        } finally {
            a.recycle();
        }
    }

    // Default-argument bridge: a set bit in mask replaces that style argument with 0.
    public static void applyAttributesWithDefaults$default(UiProgressButton button, AttributeSet attrs, Integer defStyleAttr, Integer defStyleRes, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 2) != 0) {
                defStyleAttr = 0;
            }
            if ((mask & 4) != 0) {
                defStyleRes = 0;
            }
            button.applyAttributes(attrs, defStyleAttr, defStyleRes);
            return;
        }
        // Only a null handler is supported, and any other value throws.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initialize");
    }

    public final Drawable getMBackground() {
        return this.backgroundDrawable;
    }

    public final int getMDefaultColor() {
        return this.defaultColor;
    }

    public final ClickListener getMListener() {
        return this.listener;
    }

    public final State getMSate() {
        return this.state;
    }

    public final String getMText() {
        return this.text;
    }

    public final ColorStateList getMTextColor() {
        return this.textColor;
    }

    @Override
    public boolean isEnabled() {
        ButtonProgressBinding buttonProgressBinding = this.binding;
        if (buttonProgressBinding != null) {
            return buttonProgressBinding.label.isEnabled();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public boolean isInProgress() {
        return this.state == State.PROGRESS;
    }

    @Override
    public void onClick(View v) {
        // onFinishInflate registers this as the label's click listener. With no ClickListener set,
        // the tap is ignored.
        ClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onClicked();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds to this view's own children, which exist once inflation has finished. Before this
        // point, binding is null.
        ButtonProgressBinding newBinding = ButtonProgressBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(newBinding, "bind(this)");
        this.binding = newBinding;
        if (newBinding != null) {
            TextView textView = newBinding.label;
            textView.setOnClickListener(this);
            // The color and background collected from attributes during construction reach the
            // label only here.
            textView.setTextColor(getMTextColor());
            textView.setBackground(getMBackground());
            updateViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // The container keeps its current background; the given drawable goes to the label.
        super.setBackground(getBackground());
        this.backgroundDrawable = drawable;
        ButtonProgressBinding buttonProgressBinding = this.binding;
        if (buttonProgressBinding == null && this.text == null && this.listener == null) {
            // Called during construction; onFinishInflate hands the stored drawable to the label.
            return;
        }
        // If text or a listener was set before inflation finished, the null binding reaches the
        // throw below.
        if (buttonProgressBinding != null) {
            buttonProgressBinding.label.setBackground(this.backgroundDrawable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        ButtonProgressBinding buttonProgressBinding = this.binding;
        if (buttonProgressBinding != null) {
            // The progress state is checked only at this call. updateViews later changes
            // clickability but not this enabled flag.
            buttonProgressBinding.label.setEnabled(enabled && !isInProgress());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void setInProgress(boolean inProgress) {
        // For example, setInProgress(true) clears the label and shows the progress bar, and
        // setInProgress(false) puts the stored text back.
        this.state = inProgress ? State.PROGRESS : State.TEXT;
        updateViews();
    }

    public void setListener(ClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void setMBackground(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public final void setMListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    public final void setMSate(State state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public final void setMText(String str) {
        this.text = str;
    }

    public final void setMTextColor(ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(colorStateList, "<set-?>");
        this.textColor = colorStateList;
    }

    public void setText(int resId) {
        // Resolves the string resource, then follows the same path as setText(String).
        setText(getContext().getString(resId));
    }

    public void setText(String text) {
        this.text = text;
        updateViews();
    }

    public void setTextColor(int color) {
        // The color is passed to getViewColor in the same way as the R.color id behind
        // defaultColor, and the result becomes a single-color list.
        ColorStateList colors = ColorStateList.valueOf(ViewUtilsKt.getViewColor(this, color));
        Intrinsics.checkNotNullExpressionValue(colors, "valueOf(bindColor(color))");
        this.textColor = colors;
        ButtonProgressBinding buttonProgressBinding = this.binding;
        if (buttonProgressBinding != null) {
            buttonProgressBinding.label.setTextColor(this.textColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void updateViews() {
        ButtonProgressBinding buttonProgressBinding = this.binding;
        if (buttonProgressBinding != null) {
            State mSate = getMSate();
            // TEXT shows the stored text, makes the label clickable and hides the progress bar
            // with animation. PROGRESS does the reverse and clears the text, so onClick cannot
            // fire while loading.
            switch (mSate) {
                case TEXT: {
                    TextView label = buttonProgressBinding.label;
                    label.setText(getMText());
                    label.setClickable(true);
                    ViewExtensionsKt.setVisibleAnimated(buttonProgressBinding.progressBar, false, true);
                    break;
                }
                case PROGRESS: {
                    TextView label = buttonProgressBinding.label;
                    label.setText((CharSequence) null);
                    label.setClickable(false);
                    ViewExtensionsKt.setVisibleAnimated(buttonProgressBinding.progressBar, true, true);
                    break;
                }
                default:
                    break;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
