/*
 * Routes one pointer event through hit testing and dispatch for a RootNode tree. process turns the
 * event into per-pointer changes via PointerInputProcessor, hit-tests the tree for selected
 * changes and records the hit nodes per pointer id in PathTracker, then prunes detached nodes,
 * dispatches, and returns ProcessResult.create's value built from whether anything was dispatched
 * and whether movement was consumed. A dispatching flag kept across calls makes re-entrant calls
 * no-ops, and reset clears both trackers.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PointerEventProcessor {

    public final RootNode root;
    public final PathTracker pathTracker;
    public final PointerInputProcessor hitPathTracker;
    /**
     * Scratch list reused by every hit test; it must be emptied after each use so one pointer's
     * hits never leak into the next.
     */
    public final ChangeList<ModifierNodeBase> changes;
    public boolean dispatching;

    public PointerEventProcessor(RootNode root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
        this.pathTracker = new PathTracker(root.getCoordinates());
        this.hitPathTracker = new PointerInputProcessor();
        this.changes = new ChangeList<>();
    }

    public final int process(PointerEvent pointerEvent, PositionCalculator positionCalculator, boolean isInBounds) {
        boolean anyPressed = false;
        boolean movementConsumed = false;
        Intrinsics.checkNotNullParameter(pointerEvent, "pointerEvent");
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        // A call made while an earlier one is still dispatching returns the not-dispatched,
        // not-consumed result without touching the trackers.
        if (this.dispatching) {
            return ProcessResult.create(false, false);
        }
        try {
            this.dispatching = true;
            HitResult result = this.hitPathTracker.process(pointerEvent, positionCalculator);
            Collection<HitNode> values = result.getChanges().values();
            if (!(values instanceof Collection) || !values.isEmpty()) {
                Iterator<HitNode> iterator = values.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        HitNode hitNode = iterator.next();
                        // One pointer pressed now or in the previous event is enough to stop the
                        // scan.
                        if (hitNode.isPressed() || hitNode.wasPressed()) {
                            anyPressed = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // With no pointer pressed now or before, every change is treated as hover
            boolean isHover = !anyPressed;
            for (HitNode hitNode2 : result.getChanges().values()) {
                // Hit testing runs for every change during hover, but during a press only for
                // changes that pass isStartHandleVisible.
                if (isHover || TextSelectionUtilsKt.isStartHandleVisible(hitNode2)) {
                    RootNode.hitTest(this.root, hitNode2.getPosition(), this.changes, Pointers.isSameType(hitNode2.getType(), Pointers.Companion.getTouch()), false, 8, null);
                    if (!this.changes.isEmpty()) {
                        this.pathTracker.addHitPath(hitNode2.getId(), this.changes);
                        this.changes.clear();
                    }
                }
            }
            this.pathTracker.removeDetachedNodes();
            boolean dispatched = this.pathTracker.dispatchChanges(result, isInBounds);
            // When the result suppresses movement consumption, movementConsumed stays false
            // regardless of the changes.
            if (!result.suppressesMovementConsumption()) {
                Collection<HitNode> values2 = result.getChanges().values();
                if (!(values2 instanceof Collection) || !values2.isEmpty()) {
                    Iterator<HitNode> iterator2 = values2.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        HitNode hitNode3 = iterator2.next();
                        // One change with a cursor offset that was consumed makes movementConsumed
                        // true.
                        if (TextSelectionUtilsKt.hasCursorOffset(hitNode3) && hitNode3.isConsumed()) {
                            movementConsumed = true;
                            break;
                        }
                    }
                }
            }
            return ProcessResult.create(dispatched, movementConsumed);
        } finally {
            // The finally block clears the flag even if dispatch throws, so later events are not
            // ignored forever.
            this.dispatching = false;
        }
    }

    public final void reset() {
        this.hitPathTracker.clear();
        this.pathTracker.cancel();
    }
}
