/*
 * View-binding holder for a layout whose LinearLayout root contains a UiSelectionView, a plain
 * View and a TextView. Inflation goes through inflateWithParent, which inflates
 * ItemLayoutIds.ITEM_HEADER without attaching it, optionally adds it to the parent, and then
 * passes the root to bind to look up the three children by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevex.rider.ui.view.selection.UiSelectionView;

public final class ItemSelectionBinding {

    public final LinearLayout rootView;

    public final UiSelectionView selectionView;

    public LinearLayout getRootView() {
        return rootView;
    }

    public final View view;

    public final TextView textView;

    /**
     * Children are looked up in order and the lookup stops at the first one that is missing.
     * viewId still holds that child's id, so the exception names the resource that was absent. The
     * root is cast to LinearLayout without a type check.
     */
    public static ItemSelectionBinding bind(View view) {
        int viewId = ViewIds.selectionView;
        UiSelectionView selectionView = (UiSelectionView) ViewBindings.findChildViewById(view, viewId);
        if (selectionView != null) {
            viewId = ViewIds.view;
            View childView = ViewBindings.findChildViewById(view, viewId);
            if (childView != null) {
                viewId = ViewIds.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    return new ItemSelectionBinding((LinearLayout) view, selectionView, childView, textView);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSelectionBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply to the
        // root while the caller decides separately whether to attach it.
        View view = layoutInflater.inflate(ItemLayoutIds.ITEM_HEADER, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return ItemSelectionBinding.bind(view);
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is never attached; the
     * false flag also keeps addView from being called on the null group.
     */
    public static ItemSelectionBinding inflate(LayoutInflater layoutInflater) {
        return ItemSelectionBinding.inflateWithParent(layoutInflater, null, false);
    }

    public ItemSelectionBinding(LinearLayout rootView, UiSelectionView selectionView, View view, TextView textView) {
        this.rootView = rootView;
        this.selectionView = selectionView;
        this.view = view;
        this.textView = textView;
    }
}
