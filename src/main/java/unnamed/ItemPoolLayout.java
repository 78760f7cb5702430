/*
 * Keeps a pool of RippleHostView children and maps each AndroidRippleIndicationInstance to one of
 * them through assignments. obtainView first returns an existing assignment, then a recycled view,
 * then creates a new view while the pool is below maxSize, and after that takes over the view at
 * nextIndex from its current owner. recycle releases an instance's view into recycledViews. The
 * constructor seeds the pool with one view that is both active and recycled, so the first request
 * gets that view without creating another.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out at most maxSize views to AndroidRippleIndicationInstance items; takes no space and positions nothing
 * itself.
 */
public final class ItemPoolLayout extends ViewGroup {

    public final int maxSize;

    public final List<RippleHostView> activeViews;
    public final List<RippleHostView> recycledViews;
    public final IndicationRippleMap assignments;

    public int nextIndex;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // do nothing here
    }

    public final void recycle(AndroidRippleIndicationInstance recyclable) {

        Intrinsics.checkNotNullParameter(recyclable, "<this>");

        recyclable.resetHostView();

        RippleHostView viewBuilder = assignments.getRippleHostView(recyclable);

        if (viewBuilder != null) {

            viewBuilder.reset();

            assignments.remove(recyclable);

            recycledViews.add(viewBuilder);
        }
    }

    public final RippleHostView obtainView(AndroidRippleIndicationInstance recyclable) {

        RippleHostView existing;
        AndroidRippleIndicationInstance previousRecyclable;

        Intrinsics.checkNotNullParameter(recyclable, "<this>");

        existing = assignments.getRippleHostView(recyclable);

        if (existing != null) {
            return existing;
        }

        existing = CollectionsKt.removeFirstOrNull(recycledViews);

        if (existing == null) {
            // Creates a view when nextIndex has run past the active list; with the seeded view and
            // maxSize 5, requests on an empty recycled list create views while nextIndex goes 1,
            // 2, 3, 4, after which it wraps to 0 and existing views are taken over.
            if (nextIndex > CollectionsKt.getLastIndex(activeViews)) {

                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");

                existing = new RippleHostView(context);
                addView(existing);
                activeViews.add(existing);

            } else {

                existing = activeViews.get(nextIndex);
                previousRecyclable = assignments.getIndication(existing);

                // A view taken over round-robin may still belong to another instance, which loses
                // its host and mapping before the view is reset and reassigned.
                if (previousRecyclable != null) {
                    previousRecyclable.resetHostView();
                    assignments.remove(previousRecyclable);
                    existing.reset();
                }
            }

            // Once the pool is full, views are taken over round-robin
            if (nextIndex < maxSize - 1) { nextIndex++; }
            else {
                // Wrapping after index maxSize - 1, which is 4, keeps activeViews at no more than
                // maxSize entries.
                nextIndex = 0;
            }
        }

        assignments.put(recyclable, existing);

        return existing;
    }

    public ItemPoolLayout(Context context) {

        super(context);

        Intrinsics.checkNotNullParameter(context, "context");

        maxSize = 5;
        activeViews = new ArrayList<RippleHostView>();
        recycledViews = new ArrayList<RippleHostView>();
        assignments = new IndicationRippleMap();

        // Lets children draw beyond this layout's bounds, which onMeasure always sets to zero by
        // zero.
        setClipChildren(false);

        RippleHostView view = new RippleHostView(context);

        addView(view);
        activeViews.add(view);
        recycledViews.add(view);

        // Starts at 1 because index 0 is already filled by the seeded view.
        nextIndex = 1;

        setTag(androidx.compose.ui.R.id.hide_in_inspector_tag, true);
    }

}
