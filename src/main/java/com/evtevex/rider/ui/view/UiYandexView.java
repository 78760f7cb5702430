/*
 * A layout that inflates its own title, subtitle and single button, fills their texts through
 * bindData, and passes button clicks to a callback that is set separately.
 */
package com.evtevex.rider.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UiYandexViewBinding;
import com.evtevex.rider.R;

public final class UiYandexView extends ConstraintLayout {

    public final UiYandexViewBinding binding;
    public Function0<Unit> btnGoYandexListener;

    public UiYandexView(final Context context, final AttributeSet attr) {
        super(context, attr);
        final View root = inflate(context, R.layout.ui_yandex_view, this);
        binding = UiYandexViewBinding.bind(root);
    }

    public void bindData(final String title, final String subTitle, final String btnText) {
        binding.title.setText(title);
        binding.subtitle.setText(subTitle);
        binding.btnGoYandex.setText(btnText);
        // The handler reads the stored callback only at click time, so setBtnGoYandexListener may
        // run before or after bindData. Until bindData runs, this class gives the button no click
        // handler.
        binding.btnGoYandex.setOnClickListener(view -> onGoYandexClick());
    }

    private void onGoYandexClick() {
        if (btnGoYandexListener != null) {
            btnGoYandexListener.invoke();
        }
    }

    public void setBtnGoYandexListener(final Function0<Unit> onBtnGoYandexClick) {
        Intrinsics.checkNotNullParameter(onBtnGoYandexClick, "onBtnGoYandexClick");
        this.btnGoYandexListener = onBtnGoYandexClick;
    }

}
