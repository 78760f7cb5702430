/*
 * Base for fragment transition support that handles transitions as plain Objects and leaves the
 * concrete transition type to subclasses through the abstract methods. Its concrete helpers
 * collect views for a transition by visibility, transition group or transition name, and compute a
 * view's on-screen rectangle. They also rename shared elements. The renaming helpers change
 * transitionName values either now or in OneShotPreDrawListener callbacks, so those renames take
 * effect just before the view's next draw.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class ViewTransitionHelper {
    /**
     * Compares by identity and scans only the first end entries, so matches added later in the
     * list are ignored.
     */
    public static boolean containsViewBefore(List<View> views, View view, int end) {
        for (int i = 0; i < end; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds {@code root} and all of its descendants that have a transition name to
     * {@code views}. Views that were already in {@code views} before the call are skipped.
     */
    public static void gatherTransitionViews(List<View> views, View root) {
        // Only entries present before this call count as already collected; views added during the
        // call are handled by the walk below.
        final int startIndex = views.size();
        if (containsViewBefore(views, root, startIndex)) {
            return;
        }

        // This root is a transitionName parent or we included the root view.
        // Add it, too.
        final String name = ViewCompat.getTransitionName(root);
        if (name != null) {
            views.add(root);
        }

        // Now, do the same for all descendants
        for (int index = startIndex; index < views.size(); index++) {
            final View parent = views.get(index);
            if (parent instanceof ViewGroup) {
                final ViewGroup parentGroup = (ViewGroup) parent;
                final int count = parentGroup.getChildCount();
                for (int childIndex = 0; childIndex < count; childIndex++) {
                    final View child = parentGroup.getChildAt(childIndex);
                    if (!containsViewBefore(views, child, startIndex)) {
                        final String childName = ViewCompat.getTransitionName(child);
                        if (childName != null) {
                            views.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the key of the first matching entry in the map's iteration order, or null when none
     * matches; value must be non-null because equals is called on it.
     */
    public static String findKeyByValue(Map<String, String> map, String value) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Transitions are passed as Object throughout, and canHandle lets a caller test whether this
     * subclass accepts a given one.
     */
    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object transition1, Object transition2,
            Object sharedElementTransition);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2,
            Object sharedElementTransition);

    public abstract void setupTransitions(Object transition,
            Object enterTransition, ArrayList<View> enteringViews,
            Object exitTransition, ArrayList<View> exitingViews,
            Object sharedElementTransition, ArrayList<View> sharedElementsIn);

    public abstract boolean canHandle(Object transition);

    public abstract void setEpicenter(Object transition, View epicenter);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void replaceTargets(
            Object transition,
            ArrayList<View> oldTargets,
            ArrayList<View> newTargets);

    public abstract void swapSharedElementTargets(Object sharedElementTransition,
            ArrayList<View> sharedElementsOut,
            ArrayList<View> sharedElementsIn);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    /**
     * Runs the runnable immediately, ignoring the fragment, the transition and the signal;
     * subclasses may override this.
     */
    public void runWithoutTransition(Fragment fragment, Object transition, CancellationSignal state, Runnable runnable) {
        runnable.run();
    }

    /** Collects the visible views under {@code view} into {@code result}. A transition group
     * is added as a whole instead of its children.
     * @param result Receives the collected views
     * @param view The view to recurse
     */
    public void addVisibleViews(ArrayList<View> result, View view) {
        // A view that is not VISIBLE is skipped together with all its descendants, and a visible
        // non-group view is added directly.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                if (TransitionGroupUtils.isTransitionGroup(viewGroup)) {
                    // this is a transition group, so make it the named view and don't
                    // go any further in the view hierarchy.
                    result.add(viewGroup);
                } else {
                    // not a transition group, so search all of the child views
                    final int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        final View child = viewGroup.getChildAt(i);
                        addVisibleViews(result, child);
                    }
                }
            } else {
                result.add(view);
            }
        }
    }

    /**
     * Maps all views to their transitionNames. Views without transitionNames
     * are ignored.
     */
    public void mapNamedViews(
            Map<String, View> namedViews, View view) {
        // Walks only visible views and their visible descendants in depth-first order. A named
        // group's children are still visited, and a later view with the same name overwrites the
        // earlier map entry.
        if (view.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(view);

            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                final int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    mapNamedViews(namedViews, viewGroup.getChildAt(i));
                }
            }
        }
    }

    /** Calculates the rectangle of the view on screen, taking scaleX, scaleY, and rotation
     * into account.
     */
    public void calculateScreenRect(View view, Rect rect) {
        // A view that has not been laid out leaves rect unchanged.
        if (!ViewCompat.isLaidOut(view)) {
            return;
        }
        final RectF bounds = new RectF();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        // getMatrix applies the view's own scale, rotation and translation to its local bounds
        // before they move into parent coordinates.
        final Matrix matrix = view.getMatrix();
        matrix.mapRect(bounds);

        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        // For each ancestor, this subtracts its scroll, applies its transform and then adds its
        // position, carrying the bounds up one coordinate space per step until the root.
        while (parent instanceof View) {
            final View parentView = (View) parent;
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        final int[] screenLocation = new int[2];
        // The root's screen location turns root coordinates into screen coordinates. mapRect
        // yields axis-aligned bounds, so a rotation enlarges the rectangle.
        view.getRootView().getLocationOnScreen(screenLocation);
        bounds.offset(screenLocation[0], screenLocation[1]);

        // Each edge rounds to the nearest pixel, with halves rounding up; for example, 10.5
        // becomes 11.
        rect.set(
                Math.round(bounds.left),
                Math.round(bounds.top),
                Math.round(bounds.right),
                Math.round(bounds.bottom)
        );
    }

    public abstract void addTargetView(Object transition, View targetView);

    public abstract void removeTargetView(Object transition, View targetView);

    /** Returns the transition names of the views and clears them on the views. */
    public ArrayList<String> captureTransitionNames(ArrayList<View> sharedElementsIn) {
        // Names keep the input order and are null for unnamed views, and every view in the list
        // ends the call with a null name.
        ArrayList<String> names = new ArrayList<>();
        final int numSharedElements = sharedElementsIn.size();
        for (int i = 0; i < numSharedElements; i++) {
            final View view = sharedElementsIn.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * Moves the transition names of {@code sharedElementsOut} onto the matching views of
     * {@code sharedElementsIn} and restores all original names before the next draw.
     */
    public void swapSharedElements(
            View view,
            ArrayList<View> sharedElementsOut,
            ArrayList<View> sharedElementsIn,
            ArrayList<String> transitionNames,
            final Map<String, String> nameOverrides) {
        // Loops over the size of sharedElementsIn, so sharedElementsOut and transitionNames need
        // at least that many entries; inNames keeps each outgoing view's original name by index
        // for the restore step.
        final int numSharedElements = sharedElementsIn.size();
        final ArrayList<String> inNames = new ArrayList<>();
        for (int i = 0; i < numSharedElements; i++) {
            final View view2 = sharedElementsOut.get(i);
            final String name = ViewCompat.getTransitionName(view2);
            inNames.add(name);
            // A named outgoing view loses its name, and that name goes to the first incoming view
            // whose captured name equals the name's override. nameOverrides must map each such
            // name, because a missing mapping makes inName null and equals throws.
            if (name != null) {
                ViewCompat.setTransitionName(view2, null);
                String inName = nameOverrides.get(name);
                for (int j = 0; j < numSharedElements; j++) {
                    if (inName.equals(transitionNames.get(j))) {
                        ViewCompat.setTransitionName(sharedElementsIn.get(j), name);
                        break;
                    }
                }
            }
        }

        // Before the next draw, each incoming view gets back its name from transitionNames and
        // each outgoing view its original name, which undoes the swap above.
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; i++) {
                    ViewCompat.setTransitionName(sharedElementsIn.get(i), transitionNames.get(i));
                    ViewCompat.setTransitionName(sharedElementsOut.get(i), inNames.get(i));
                }
            }
        });
    }

    public void setNameOverridesEntering(View view,
            final ArrayList<View> sharedElementsOut,
            final Map<String, String> nameOverrides) {

        // Before the next draw, each named outgoing view is renamed to the key that maps to its
        // current name, or to null when no key does; unnamed views are left alone.
        OneShotPreDrawListener.add(view, new Runnable() {
            @Override
            public void run() {
                // The size is read when the callback runs, so the callback sees the list as it is
                // at that moment.
                final int numSharedElements = sharedElementsOut.size();
                for (int i = 0; i < numSharedElements; i++) {
                    final View view = sharedElementsOut.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    if (name != null) {
                        ViewCompat.setTransitionName(view, findKeyByValue(nameOverrides, name));
                    }
                }
            }
        });
    }

    public void setNameOverrides(ViewGroup viewGroup,
            final ArrayList<View> sharedElementsIn,
            final Map<String, String> nameOverrides) {

        // Before the next draw, each incoming view takes the name that its current name maps to,
        // so a view whose name has no mapping ends with a null name.
        OneShotPreDrawListener.add(viewGroup, new Runnable() {
            @Override
            public void run() {
                final int numSharedElements = sharedElementsIn.size();
                for (int i = 0; i < numSharedElements; i++) {
                    final View view = sharedElementsIn.get(i);
                    final String name = ViewCompat.getTransitionName(view);
                    String mapped = nameOverrides.get(name);
                    ViewCompat.setTransitionName(view, mapped);
                }
            }
        });
    }

    public abstract void setEpicenterTargets(Object transition, View targetOrNull,
            ArrayList<View> sharedElementsIn);

    public abstract Object cloneTransitionSet(Object transition);

    public abstract void replaceAndAddTargets(Object transition, View view, ArrayList<View> targets);
}
