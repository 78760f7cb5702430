/*
 * A layout whose list shows earnings rows through an EarningsAdapter. Each change to the detail
 * flag or to the click callbacks replaces the list's adapter with a new one, and submitItems feeds
 * rows to whichever adapter is current at that moment. The detail flag also decides whether the
 * list carries a spacing decoration.
 */
package com.evtevex.rider.ui.view.additionalinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.BaseModel2;
import unnamed.EarningsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SpacingItemDecoration;
import unnamed.UiOrderAdditionalInfoViewBinding;

public final class UiOrderAdditionalInfoView extends ConstraintLayout {

    public final UiOrderAdditionalInfoViewBinding binding;

    /**
     * Only setDetails rebuilds the adapter from this flag and updates spacing. Writing the field
     * directly changes neither.
     */
    public boolean details;

    public Function0<Unit> onDeductionClick;

    public Function0<Unit> onAdditionalClick;

    public Function0<Unit> onPenaltyClick;

    public Function0<Unit> onBonusClick;

    public Function0<Unit> onInfoClick;

    public UiOrderAdditionalInfoView(Context context, AttributeSet attr) {
        super(context, attr);
        binding = UiOrderAdditionalInfoViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // The field is still false here, so the first adapter runs in non-detail mode and has no
        // callbacks.
        binding.recyclerView.setAdapter(new EarningsAdapter(getDetails(), null, null, null, null, null));
    }

    public final void clearItemDecorations() {
        RecyclerView recyclerView = binding.recyclerView;
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
    }

    public final void setClickListeners(
            Function0<Unit> onDeductionClick,
            Function0<Unit> onAdditionalClick,
            Function0<Unit> onPenaltyClick,
            Function0<Unit> onBonusClick,
            Function0<Unit> onInfoClick) {
        // Only the deduction callback is required. The other four may be null and reach the
        // adapter as given.
        Intrinsics.checkNotNullParameter(onDeductionClick, "onDeductionClick");
        this.onDeductionClick = onDeductionClick;
        this.onAdditionalClick = onAdditionalClick;
        this.onPenaltyClick = onPenaltyClick;
        this.onBonusClick = onBonusClick;
        this.onInfoClick = onInfoClick;
        // Later submitItems calls reach this new adapter, not the one it replaces.
        binding.recyclerView.setAdapter(new EarningsAdapter(getDetails(), onDeductionClick, onAdditionalClick, onPenaltyClick, onBonusClick, onInfoClick));
    }

    // Passes null for every optional listener whose bit is set in i
    public static void setClickListeners(UiOrderAdditionalInfoView uiOrderAdditionalInfoView, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, Object obj) {
        // Example: i = 6 sets bits 2 and 4, so the additional and penalty callbacks become null,
        // while the deduction, bonus and info callbacks pass through. The deduction callback is
        // never replaced.
        uiOrderAdditionalInfoView.setClickListeners(function0, (i & 2) != 0 ? null : function02, (i & 4) != 0 ? null : function03, (i & 8) != 0 ? null : function04, (i & 16) != 0 ? null : function05);
    }

    public final void submitItems(List<? extends BaseModel2> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BaseListAdapter<BaseModel2> adapter = null;
        RecyclerView.Adapter adapter2 = binding.recyclerView.getAdapter();
        // When the current adapter is not a BaseListAdapter, the rows are dropped silently.
        if (adapter2 instanceof BaseListAdapter) {
            adapter = (BaseListAdapter<BaseModel2>) adapter2;
        }
        if (adapter != null) {
            adapter.submitList((List<BaseModel2>) data);
        }
    }

    public final void setDetails(boolean value) {
        this.details = value;
        // This adapter gets no callbacks, even if setClickListeners stored some in the fields.
        // setClickListeners has to run after this call to restore clicks.
        binding.recyclerView.setAdapter(new EarningsAdapter(value, null, null, null, null, null));
        if (value) {
            applyItemSpacing();
        } else {
            clearItemDecorations();
        }
    }

    public final boolean getDetails() {
        return this.details;
    }

    public final void applyItemSpacing() {
        RecyclerView recyclerView = binding.recyclerView;
        // The spacing decoration is added only once. When decorations already exist, the list is
        // asked to recompute their offsets instead.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration());
        } else {
            recyclerView.invalidateItemDecorations();
        }
    }
}
