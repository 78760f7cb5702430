/*
 * Builds a titled card row that inflates its own layout, reads title text, icon and divider
 * visibility from XML attributes, and forwards button taps to an optional Kotlin callback. The
 * constructor binds the layout before applyAttributes runs, because every setter writes straight
 * into the bound views. onFinishInflate then pushes the current title, icon and divider flag to
 * the views again. The title lives only in its TextView, while the icon and divider state are also
 * kept in fields.
 */
package com.evtevex.rider.scheduleBaseImpl.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.CardItemViewBinding;
import unnamed.IconIdConstants;
import unnamed.R;
import unnamed.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemView extends ConstraintLayout {

    public final CardItemViewBinding binding;

    public Function0<Unit> onItemClickListener;

    /**
     * Kept only when attrs is null. When attrs is present, applyAttributes overwrites it, with 0
     * if the titleIcon attribute is absent.
     */
    public int titleIcon = IconIdConstants.iconResId;

    public boolean dividerVisible;

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the parent attaches the layout's views to this card, so bind can
        // find them.
        CardItemViewBinding inflatedBinding = CardItemViewBinding.bind(ViewGroup.inflate(getContext(), R.layout.card_item_view, this));
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "bind(this)");
        this.binding = inflatedBinding;
        inflatedBinding.button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleClick(CardItemView.this, view);
            }
        });
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // With a null attribute set, the fields keep their defaults and the title keeps its
        // inflated text.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CardItemView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026R.styleable.CardItemView)");
            String string = typedArray.getString(R.styleable.CardItemView_titleText);
            setTitleText(string == null ? "" : string);
            setTitleIcon(typedArray.getResourceId(R.styleable.CardItemView_titleIcon, 0));
            setDividerVisible(typedArray.getBoolean(R.styleable.CardItemView_dividerVisible, false));
            // Returns the TypedArray to the system pool, so it must not be read after this call.
            typedArray.recycle();
        }
    }

    public static final void handleClick(CardItemView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> listener = this$0.onItemClickListener;
        // Taps that arrive before setOnItemClickListener has been called are ignored.
        if (listener != null) {
            listener.invoke();
        }
    }

    public final boolean isDividerVisible() {
        return this.dividerVisible;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        CardItemViewBinding itemBinding = this.binding;
        itemBinding.title.setText(getTitleText());
        itemBinding.icon.setImageResource(getTitleIcon());
        // The container's visibility follows dividerVisible by the same rule that
        // setDividerVisible applies.
        ViewExtensions.setVisible$default(itemBinding.container, isDividerVisible(), false, 2, null);
    }

    public final void setDividerVisible(boolean value) {
        this.dividerVisible = value;
        ViewExtensions.setVisible$default(this.binding.container, value, false, 2, null);
    }

    public final void setOnItemClickListener(Function0<Unit> repeatFunc) {
        Intrinsics.checkNotNullParameter(repeatFunc, "repeatFunc");
        this.onItemClickListener = repeatFunc;
    }

    public final int getTitleIcon() {
        return this.titleIcon;
    }

    public final void setTitleIcon(int value) {
        this.titleIcon = value;
        this.binding.icon.setImageResource(value);
    }

    public final String getTitleText() {
        return this.binding.title.getText().toString();
    }

    public final void setTitleText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.title.setText(value);
    }
}
