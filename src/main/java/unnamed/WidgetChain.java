/*
 * Walks a linked run of widgets along one orientation, starting at the given widget, and collects
 * totals and markers from it. computeChain follows W[2*orientation+1].f to the next widget,
 * accepting it only when that widget's W[2*orientation].f links back. It links each visited widget
 * to the next through E0 and the qualifying MATCH_CONSTRAINT widgets through D0, and records the
 * first and last counted widgets. build runs the walk at most once, and the public fields hold its
 * results.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetChain {
    /**
     * Set true when the walk starts; cleared by any MATCH_CONSTRAINT widget with a nonzero w, z or
     * A (x, C or D when orientation is not 0), or with a nonzero d0.
     */
    public boolean allMatchConstrained;
    public boolean hasDimensionRatio;
    public boolean hasPositiveWeight;
    public boolean hasNegativeWeight;
    /**
     * Counts widgets whose Z is MATCH_CONSTRAINT and whose y is 0, 2 or 3.
     */
    public int matchConstrainedCount;
    /**
     * Created on first use, so it stays null when no widget passes isMatchConstrainedAt.
     */
    public ArrayList<hy0> matchedWidgets;
    public boolean hasBothWeights;
    public int orientation;
    /**
     * Counts every visited widget; visibleCount counts only those whose U() is not 8.
     */
    public int visitCount;
    public boolean isCentered;
    public boolean isBuilt;
    public int visibleCount;
    /**
     * Sum over counted widgets of F (skipped for MATCH_CONSTRAINT) and both anchors' f(), minus
     * the outer f() of head and lastWidget after the walk; totalMinSize keeps only the anchor
     * values, without that subtraction.
     */
    public int totalSize;
    public hy0 widget;
    public int totalMinSize;
    public hy0 lastVisible;
    /**
     * Sums only the positive C0 values of the counted match widgets.
     */
    public float totalWeight = 0;
    public hy0 head;
    public hy0 firstMatched;
    public hy0 lastMatched;
    public hy0 lastInChain;
    public hy0 lastWidget;

    public WidgetChain(hy0 widget, int orientation, boolean isCentered) {
        this.widget = widget;
        this.orientation = orientation;
        this.isCentered = isCentered;
    }

    /**
     * computeChain never resets the counters, so it must run only once; build guards that with
     * isBuilt.
     */
    public void build() {
        if (!isBuilt) {
            computeChain();
        }
        isBuilt = true;
    }

    public final void computeChain() {
        // Example: orientation 1 gives offset 2, so the anchors used are W[2] and W[3].
        int offset = orientation * 2;
        hy0 next;
        hy0 first = widget;
        hy0 current = first;
        boolean done = false;
        hy0 previous = first;
        allMatchConstrained = true;
        while (!done) {
            visitCount++;
            next = null;
            // Clears this widget's links before the walk may set them again, so links from an
            // earlier pass do not survive.
            current.E0[orientation] = null;
            current.D0[orientation] = null;

            // Widgets whose U() is 8 are still visited and linked but add nothing to the counts or
            // totals.
            if (current.U() != 8) {
                visibleCount++;
                if (current.u(orientation) != hy0.b.MATCH_CONSTRAINT)
                    totalSize += current.F(orientation);
                totalSize += current.W[offset].f();
                totalSize += current.W[offset + 1].f();
                totalMinSize += current.W[offset].f();
                totalMinSize += current.W[offset + 1].f();

                if (head == null) {
                    head = current;
                }
                lastWidget = current;

                if (current.Z[orientation] == hy0.b.MATCH_CONSTRAINT) {
                    // Widgets with y equal to 2 are counted and joined to the D0 links but never
                    // reach matchedWidgets, because isMatchConstrainedAt accepts only 0 and 3.
                    if (current.y[orientation] == 0
                            || current.y[orientation] == 3
                            || current.y[orientation] == 2) {
                        matchConstrainedCount++;
                        float weight = current.C0[orientation];
                        if (weight > 0) {
                            totalWeight += current.C0[orientation];
                        }
                        if (isMatchConstrainedAt(current,
                                orientation)) {
                            // A weight of exactly 0 sets hasPositiveWeight.
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchedWidgets == null) {
                                matchedWidgets = new ArrayList<>();
                            }
                            matchedWidgets.add(current);
                        }
                        if (firstMatched == null) {
                            firstMatched = current;
                        }
                        if (lastMatched != null) {
                            lastMatched.D0[orientation] = current;
                        }
                        lastMatched = current;
                    }
                    // This check applies to every MATCH_CONSTRAINT widget, not only those with a y
                    // of 0, 2 or 3.
                    if (orientation == 0) {
                        if (current.w != 0) {
                            allMatchConstrained = false;
                        } else {
                            if (current.z != 0
                                    || current.A != 0) {
                                allMatchConstrained = false;
                            }
                        }
                    } else {
                        if (current.x != 0) {
                            allMatchConstrained = false;
                        } else {
                            if (current.C != 0
                                    || current.D != 0) {
                                allMatchConstrained = false;
                            }
                        }
                    }
                    if (current.d0 != 0.0f) {
                        allMatchConstrained = false;
                        hasDimensionRatio = true;
                    }
                }
            }
            // On the first pass previous and current are the same widget, so no self-link is made.
            if (previous != current) {
                previous.E0[orientation] = current;
            }

            // the chain continues only while the next widget links back to this one
            ox0 nextAnchor = current.W[offset + 1].f;
            if (nextAnchor != null) {
                hy0 candidate = nextAnchor.d;
                // A one-way link ends the chain here even though nextAnchor exists.
                if (candidate.W[offset].f != null && candidate.W[offset].f.d == current) {
                    next = candidate;
                }
            }


            if (next != null) {
                previous = current;
                current = next;
            } else {
                done = true;
            }

        }

        if (head != null) {
            // Example: a single counted widget with F 100 and both f() values 8 gives 116, minus 8
            // and 8, for a totalSize of 100.
            totalSize -= head.W[offset].f();
        }
        if (lastWidget != null) {
            totalSize -= lastWidget.W[offset + 1].f();
        }

        // current is the last widget visited, even one whose U() is 8.
        lastVisible = current;
        // lastInChain is current only for orientation 0 with isCentered; otherwise it is the
        // starting widget.
        if (orientation == 0 && isCentered) {
            lastInChain = current;
        } else {
            lastInChain = widget;
        }
        hasBothWeights = hasPositiveWeight && hasNegativeWeight;
    }

    /**
     * True only for a widget whose U() is not 8, whose Z is MATCH_CONSTRAINT and whose y is 0 or
     * 3.
     */
    public static boolean isMatchConstrainedAt(hy0 widget,
                                                int orientation) {

        if (widget.U() == 8) {
            return false;
        }
        if (widget.Z[orientation] == hy0.b.MATCH_CONSTRAINT
                && (widget.y[orientation] == 0 || widget.y[orientation] == 3 )) {
            return true;
        }

        return false;
    }

}
