/*
 * A layout that builds a list of child views from an Adapter inside its container and tracks which
 * of them are checked. Indexes in the check methods are child positions in the container, counting
 * non-Checkable children too, so they line up with adapter positions after populate. The caption
 * and container are looked up in onFinishInflate; the caption may be missing, while the container
 * is assumed present.
 */
package com.evtevex.core.presentationlayer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ExtendableRelativeLayout;
import unnamed.ViewIds;

public class SelectLayout extends ExtendableRelativeLayout {

    public TextView caption;
    public ViewGroup container;

    public SelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setMCaption(findViewById(ViewIds.caption));
        View view = findViewById(ViewIds.container);
        setMContainer((ViewGroup) view);
    }

    public void populate(Adapter adapter) {
        // Children are cleared before the null check, so populate(null) leaves an empty container.
        getMContainer().removeAllViews();
        if (adapter == null) {
            return;
        }

        for (int i = 0, size = adapter.getCount(); i < size; i++) {
            // The container is passed as the parent for inflation, but adding the view is done
            // here, so getView must return a view without a parent.
            View itemView = adapter.getView(i, getMContainer());
            getMContainer().addView(itemView);
        }
    }

    /**
     * An index outside the child range unchecks every Checkable child; the child at index keeps
     * its current state, whatever it is.
     */
    public void uncheckAllExcept(int index) {
        for (int i = 0, size = getMContainer().getChildCount(); i < size; i++) {
            View view = getMContainer().getChildAt(i);
            if (view instanceof Checkable) {
                if (i != index) {
                    ((Checkable) view).setChecked(false);
                }
            }
        }
    }

    /**
     * Returns positions in ascending order, and an empty array when nothing is checked; for
     * children [checked, non-Checkable, checked] the result is {0, 2}.
     */
    public int[] getCheckedIndexes() {
        ArrayList<Integer> indexes = new ArrayList<>();

        for (int i = 0, size = getMContainer().getChildCount(); i < size; i++) {
            View view = getMContainer().getChildAt(i);
            if (view instanceof Checkable) {
                if (((Checkable) view).isChecked()) {
                    indexes.add(i);
                }
            }
        }

        int size = indexes.size();
        int[] result = new int[size];

        for (int i = 0; i < size; i++) {
            result[i] = indexes.get(i);
        }

        return result;
    }

    /**
     * Does not uncheck other children; pair with uncheckAllExcept for single choice. Nothing
     * happens if the child at index is not Checkable or the index is out of range.
     */
    public void checkIndex(int index) {
        for (int i = 0, size = getMContainer().getChildCount(); i < size; i++) {
            View view = getMContainer().getChildAt(i);
            if (view instanceof Checkable) {
                if (i == index) {
                    ((Checkable) view).setChecked(true);
                    break;
                }
            }
        }
    }

    public void setCaption(String model) {
        if (getMCaption() != null) {
            getMCaption().setText(model);
        }
    }

    /**
     * The int overload goes to TextView.setText(int), so the value is a string resource id, not a
     * number to display.
     */
    public void setCaption(int model) {
        if (getMCaption() != null) {
            getMCaption().setText(model);
        }
    }

    //region Adapter
    public interface Adapter {
        int getCount();

        View getView(int position, ViewGroup container);
    }
    //endregion

    //region Injects
    public TextView getMCaption() {
        return caption;
    }

    public void setMCaption(TextView textView) {
        this.caption = textView;
    }

    public ViewGroup getMContainer() {
        return container;
    }

    public void setMContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
    }
    //endregion
}
