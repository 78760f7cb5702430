package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out at most maxSize views to Recyclable items; takes no space and positions nothing
 * itself.
 */
public final class ItemPoolLayout extends ViewGroup {

    public final int maxSize;

    public final List<PoolView> activeViews;
    public final List<PoolView> recycledViews;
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

    public final void recycle(Recyclable recyclable) {

        Intrinsics.checkNotNullParameter(recyclable, "<this>");

        recyclable.release();

        // An item with no assigned view is still released, but returns nothing to the pool.
        PoolView viewBuilder = assignments.getViewFor(recyclable);

        if (viewBuilder != null) {

            viewBuilder.reset();

            assignments.unassign(recyclable);

            recycledViews.add(viewBuilder);
        }
    }

    public final PoolView obtainView(Recyclable recyclable) {

        PoolView existing;
        Recyclable previousRecyclable;

        Intrinsics.checkNotNullParameter(recyclable, "<this>");

        existing = assignments.getViewFor(recyclable);

        if (existing != null) {
            return existing;
        }

        // Freed views are reused before a new one is created or an assigned one is taken over.
        existing = MutableCollectionsKt.removeFirstOrNull(recycledViews);

        if (existing == null) {
            // A new view is created only while fewer views exist than nextIndex needs. Otherwise
            // the view at nextIndex is taken from its current owner.
            if (nextIndex > CollectionsKt.getLastIndex(activeViews)) {

                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");

                existing = new PoolView(context);
                addView(existing);
                activeViews.add(existing);

            } else {

                existing = activeViews.get(nextIndex);
                previousRecyclable = assignments.getKeyFor(existing);

                if (previousRecyclable != null) {
                    previousRecyclable.release();
                    assignments.unassign(previousRecyclable);
                    existing.reset();
                }
            }

            // Once the pool is full, views are taken over round-robin
            if (nextIndex < maxSize - 1) { nextIndex++; }
            else {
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
        activeViews = new ArrayList<PoolView>();
        recycledViews = new ArrayList<PoolView>();
        assignments = new IndicationRippleMap();

        setClipChildren(false);

        PoolView view = new PoolView(context);

        addView(view);
        activeViews.add(view);
        // The first view is both active and free, so the first request gets it without advancing
        // nextIndex. nextIndex starts at 1 because index 0 already exists.
        recycledViews.add(view);

        nextIndex = 1;

        setTag(TagIds.TAG_POOL_ITEM, true);
    }

}
