/*
 * Tries to settle a wrap-content container's size from groups of linked widgets.
 * optimizeWrapContent gives up unless every child is settled on at least one axis and none is a
 * helper. It then sorts the children by axis into guidelines, groups and unattached widgets, and
 * links them into WidgetRun objects through connectWidget, which reuses or merges runs by group
 * id. Runs shared by virtual-layout widgets are merged, and the widest horizontal and tallest
 * vertical run give the container a fixed width and height. The runs list is shared state that
 * connectWidget both adds to and removes from.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.HelperWidget;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class LayoutSolver {

    /**
     * Connects a widget to a run for the given orientation. The widget's group id is used to
     * reuse a run already in the list; otherwise a new run is created and added. The widget's
     * anchors are then connected to the same run.
     */
    public static WidgetRun connectWidget(ConstraintWidget widget,
                                    int orientation, ArrayList<WidgetRun> runs, WidgetRun run) {
        // Orientation 0 reads the horizontal group id and every other value reads the vertical
        // one; an id of -1 is treated as no group.
        int id = 0;
        if (orientation == 0) {
            id = widget.horizontalGroupId;
        } else {
            id = widget.verticalGroupId;
        }
        // If the widget has a group other than the passed run's, the run with that id is looked
        // up; when it is found, a passed run is connected into it and removed from runs, so the
        // two groups merge. Example: widget id 4 and passed run id 7 give run 7 merged into run 4,
        // and run 4 is used from here on. If the id already equals the passed run's id, that run
        // is returned at once without walking any anchors. With no match, the passed run, possibly
        // null, is kept.
        if (id != -1 && (run == null || id != run.id)) {
            for (int i = 0; i < runs.size(); i++) {
                WidgetRun r = runs.get(i);
                if (r.getId() == id) {
                    if (run != null) {
                        run.connect(orientation, r);
                        runs.remove(run);
                    }
                    run = r;
                    break;
                }
            }
        } else if (id != -1) {
            //nothing to do.
            return run;
        }
        // Reached when no run was found or given. A WidgetGroup first tries the run whose id
        // equals its dimension anchor id for this axis; failing that, a new run is made for the
        // axis, and the chosen run is appended to runs.
        if (run == null) {
            if (widget instanceof WidgetGroup) {
                int anchorId = ((WidgetGroup) widget).getDimensionAnchor(orientation);
                if(anchorId != -1) {
                    for(int i = 0; i < runs.size(); i++) {
                        WidgetRun r = runs.get(i);
                        if(r.getId() == anchorId) {
                            run = r;
                            break;
                        }
                    }
                }
            }
            if (run == null) {
                run = new WidgetRun(orientation);
            }
            runs.add(run);
        }
        // Anchors are linked only when update returns true for this widget; on false the run is
        // returned and the widget's group id and anchors are left as they were. A Guideline's own
        // anchor is linked on the axis opposite its orientation, so orientation 0 gives axis 1 and
        // any other value gives axis 0.
        if (run.update(widget)) {
            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                guideline.getAnchor().connect(guideline.getOrientation() == 0 ? 1 : 0, runs, run);
            }
            if (orientation == 0) {
                // Recording the run id on the widget lets later calls for it find and reuse this
                // run by id, and lets findWidget locate it.
                widget.horizontalGroupId = run.getId();
                widget.leftNode.connect(orientation, runs, run);
                widget.rightNode.connect(orientation, runs, run);
            } else {
                widget.verticalGroupId = run.getId();
                widget.topNode.connect(orientation, runs, run);
                // Only the vertical axis links a baseline anchor; the horizontal branch has no
                // counterpart.
                widget.baselineNode.connect(orientation, runs, run);
                widget.bottomNode.connect(orientation, runs, run);
            }
            // The center anchor is linked on whichever axis is being built.
            widget.centerNode.connect(orientation, runs, run);
        }
        return run;
    }

    /**
     * Linear scan by the run's id field; returns the first match, or null when no run carries
     * groupId.
     */
    public static WidgetRun findWidget(ArrayList<WidgetRun> runs, int groupId) {
        int length = runs.size();
        for (int j = 0; j < length; j++) {
            WidgetRun run = runs.get(j);
            if (groupId == run.id) {
                return run;
            }
        }
        return null;
    }

    /**
     * Returns true when at least one wrap-content axis of the container got a fixed size from a
     * run. On false, the container's width, height and dimension behaviours are left unchanged.
     */
    public static boolean optimizeWrapContent(ConstraintWidgetContainer layout, Measurer.Measure measure) {
        ArrayList<ConstraintWidget> children = layout.getChildren();
        int childCount = children.size();

        // A child settled on neither axis, or any HelperWidget, makes the method give up before
        // any run is built.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children.get(i);
            if (!isDimensionFixedOrWrap(layout.getHorizontalDimensionBehaviour(), layout.getVerticalDimensionBehaviour(),
                    widget.getHorizontalDimensionBehaviour(), widget.getVerticalDimensionBehaviour())) {
                return false;
            }
            if (widget instanceof HelperWidget) {
                // Early exit if there is a helper widget.
                return false;
            }
        }

        // Lets build constraint lists
        ArrayList<Guideline> guidelines = null;
        // Lists without a suffix feed the horizontal pass and those ending in 2 feed the vertical
        // pass. Each is created on its first item, so null stands for empty and its loop below is
        // skipped.
        ArrayList<WidgetGroup> widgetGroups = null;
        ArrayList<ConstraintWidget> centerAnchored = null;
        ArrayList<WidgetGroup> widgetGroups2 = null;
        ArrayList<ConstraintWidget> centerAnchored2 = null;
        ArrayList<Guideline> guidelines2 = null;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children.get(i);
            if (!isDimensionFixedOrWrap(layout.getHorizontalDimensionBehaviour(), layout.getVerticalDimensionBehaviour(),
                    widget.getHorizontalDimensionBehaviour(), widget.getVerticalDimensionBehaviour())) {
                // Call for the measure to get the intrinsic measure for the children.
                ConstraintWidgetContainer.measureChild(0, widget, measure, layout.measurer, Measurer.MeasureType.DEFAULT);
            }
            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                // Orientation 1 guidelines are linked in the horizontal pass and orientation 0
                // guidelines in the vertical pass.
                if (guideline.getOrientation() == 1) {
                    if (guidelines == null) {
                        guidelines = new ArrayList<>();
                    }
                    guidelines.add(guideline);
                }
                if (guideline.getOrientation() == 0) {
                    if (guidelines2 == null) {
                        guidelines2 = new ArrayList<>();
                    }
                    guidelines2.add(guideline);
                }
            }

            if (widget instanceof WidgetGroup) {
                // A Barrier goes to one pass by its type, 0 to horizontal and 1 to vertical, and
                // is left out for any other type; every other WidgetGroup goes to both lists.
                if (widget instanceof Barrier) {
                    Barrier barrier = (Barrier) widget;
                    if (barrier.getBarrierType() == 0) {
                        if (widgetGroups == null) {
                            widgetGroups = new ArrayList<>();
                        }

                        widgetGroups.add(barrier);
                    }
                    if (barrier.getBarrierType() == 1) {
                        if (widgetGroups2 == null) {
                            widgetGroups2 = new ArrayList<>();
                        }
                        widgetGroups2.add(barrier);
                    }
                } else {
                    WidgetGroup group = (WidgetGroup) widget;
                    if (widgetGroups == null) {
                        widgetGroups = new ArrayList<>();
                    }
                    widgetGroups.add(group);
                    if (widgetGroups2 == null) {
                        widgetGroups2 = new ArrayList<>();
                    }
                    widgetGroups2.add(group);
                }
            }
            // A widget with neither a left nor a right target is collected so it still gets a
            // horizontal run, linked after the widgets reached through the container's anchors;
            // guidelines and barriers are not collected here.
            if (widget.leftNode.target == null && widget.rightNode.target == null) {
                if (!(widget instanceof Guideline)
                        && !(widget instanceof Barrier)) {
                    if (centerAnchored == null) {
                        centerAnchored = new ArrayList<>();
                    }
                    centerAnchored.add(widget);
                }
            }
            // On the vertical axis a widget counts as unattached only when its top, baseline and
            // bottom all lack targets.
            if(widget.topNode.target == null && widget.baselineNode.target == null
                    && widget.bottomNode.target == null) {
                if (!(widget instanceof Guideline)
                        && !(widget instanceof Barrier)) {
                    if (centerAnchored2 == null) {
                        centerAnchored2 = new ArrayList<>();
                    }
                    centerAnchored2.add(widget);
                }
            }
        }

        // Every connectWidget call below shares this list, and the order matters: once a widget is
        // linked it carries a group id, so later calls for it reuse or merge that run instead of
        // starting a new one.
        ArrayList<WidgetRun> runs = new ArrayList<>();
        // Next link together the runs.
        if (guidelines != null) {
            for (Guideline guideline : guidelines) {
                // Lets now build the runs
                connectWidget(guideline, 0, runs, null);
            }
        }
        if (widgetGroups != null) {
            for (WidgetGroup widgetGroup : widgetGroups) {
                // After the group itself is linked, its children are gathered into its run, and
                // the run is resolved against the whole list.
                WidgetRun run = connectWidget(widgetGroup, 0, runs, null);
                widgetGroup.collectChildren(runs, 0, run);
                run.resolve(runs);
            }
        }
        // Build the runs of the widgets attached to the container's horizontal anchors.
        ConstraintAnchor anchor = layout.getAnchor(ConstraintAnchor.Type.LEFT);
        // getDependents may be null when nothing is attached, so each anchor is checked before
        // iterating.
        if (anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 0, runs, null);
            }
        }
        anchor = layout.getAnchor(ConstraintAnchor.Type.RIGHT);
        if (anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 0, runs, null);
            }
        }

        // Widgets on the container's center anchor are linked here horizontally, and again in the
        // vertical pass.
        anchor = layout.getAnchor(ConstraintAnchor.Type.CENTER);
        if(anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 0, runs, null);
            }
        }
        if (centerAnchored != null) {
            for (ConstraintWidget widget : centerAnchored) {
                connectWidget(widget, 0, runs, null);
            }
        }

        // The vertical pass repeats the same order with orientation 1: guidelines, groups, widgets
        // on the top, baseline, bottom and center anchors, then unattached widgets.
        if (guidelines2 != null) {
            for (Guideline guideline : guidelines2) {
                // Lets now build the runs
                connectWidget(guideline, 1, runs, null);
            }
        }
        if(widgetGroups2 != null) {
            for (WidgetGroup widgetGroup : widgetGroups2) {
                WidgetRun run = connectWidget(widgetGroup, 1, runs, null);
                widgetGroup.collectChildren(runs, 1, run);
                run.resolve(runs);
            }
        }
        anchor = layout.getAnchor(ConstraintAnchor.Type.TOP);
        if (anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 1, runs, null);
            }
        }
        anchor = layout.getAnchor(ConstraintAnchor.Type.BASELINE);
        if (anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 1, runs, null);
            }
        }
        anchor = layout.getAnchor(ConstraintAnchor.Type.BOTTOM);
        if (anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 1, runs, null);
            }
        }
        anchor = layout.getAnchor(ConstraintAnchor.Type.CENTER);
        if(anchor.getDependents() != null) {
            for (ConstraintAnchor target : anchor.getDependents()) {
                connectWidget(target.owner, 1, runs, null);
            }
        }
        if (centerAnchored2 != null) {
            for (ConstraintWidget widget : centerAnchored2) {
                connectWidget(widget, 1, runs, null);
            }
        }

        // For a widget in a virtual layout with a run on each axis, the horizontal run is joined
        // to the vertical run and removed from the list, and the vertical run gets priority 2,
        // leaving one run for both axes.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget.isInVirtualLayout()) {
                WidgetRun horizontalRun = findWidget(runs, widget.horizontalGroupId);
                WidgetRun verticalRun = findWidget(runs, widget.verticalGroupId);
                if (horizontalRun != null && verticalRun != null) {
                    // Merge the horizontal run into the vertical one.
                    horizontalRun.connect(0, verticalRun);
                    verticalRun.setPriority(2);
                    runs.remove(horizontalRun);
                }
            }

        }
        // With zero or one run left, the method returns false before touching the container.
        if (runs.size() <= 1) {
            return false;
        }

        WidgetRun horizontalWrapRun = null;
        int horizontalWrapDimension = 0;
        WidgetRun verticalWrapRun = null;
        int verticalWrapDimension = 0;
        // Only a wrap-content width is computed here. Each run not of orientation 1 is unresolved
        // and sized; the largest size above 0 wins, and ties keep the earlier run. Example: sizes
        // 120, 300 and 300 pick the second run and a width of 300. The container then becomes
        // FIXED at that width and the winning run is marked resolved; if no size exceeds 0, the
        // width stays wrap content.
        if (layout.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            for (WidgetRun run : runs) {
                // Skip runs that are for different axis.
                if (run.getOrientation() == 1) {
                    continue;
                }
                // We want to compute the wrap content for the horizontal run.
                // And find which one has the maximum width
                run.setResolved(false);
                int dimension = run.computeWrapSize(layout.getMeasureFlags(), 0);
                if (dimension > horizontalWrapDimension) {
                    horizontalWrapRun = run;
                    horizontalWrapDimension = dimension;
                }
            }
            if (horizontalWrapRun != null) {
                layout.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                layout.setWidth(horizontalWrapDimension);
                horizontalWrapRun.setResolved(true);
            }
        }
        // The same selection for height, skipping orientation 0 runs; it runs after any width
        // change made above.
        if (layout.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            for (WidgetRun run : runs) {
                // Skip runs that are for different axis.
                if (run.getOrientation() == 0) {
                    continue;
                }
                // We want to compute the wrap content for the vertical run.
                // And find which one has the maximum height
                run.setResolved(false);
                int dimension = run.computeWrapSize(layout.getMeasureFlags(), 1);
                if (dimension > verticalWrapDimension) {
                    verticalWrapRun = run;
                    verticalWrapDimension = dimension;
                }
            }
            if (verticalWrapRun != null) {
                layout.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                layout.setHeight(verticalWrapDimension);
                verticalWrapRun.setResolved(true);
            }
        }
        // Either axis alone is enough for true.
        return horizontalWrapRun != null || verticalWrapRun != null;
    }

    /**
     * An axis counts as settled when its behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT while
     * the container's matching axis is not WRAP_CONTENT; true means at least one axis is settled.
     * Example: a MATCH_CONSTRAINT width with a WRAP_CONTENT height gives true, while MATCH_PARENT
     * on both axes inside a container that wraps both gives false.
     */
    public static boolean isDimensionFixedOrWrap(ConstraintWidget.DimensionBehaviour layoutDimension,
                                          ConstraintWidget.DimensionBehaviour layoutDimensionOrthogonal,
                                          ConstraintWidget.DimensionBehaviour dimension,
                                          ConstraintWidget.DimensionBehaviour dimensionOrthogonal) {
        boolean fixed = true;
        if (dimension != ConstraintWidget.DimensionBehaviour.FIXED
                && dimension != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && (dimension != ConstraintWidget.DimensionBehaviour.MATCH_PARENT
                || layoutDimension == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            fixed = false;
        }
        boolean fixedOrthogonal = true;
        if (dimensionOrthogonal != ConstraintWidget.DimensionBehaviour.FIXED
                && dimensionOrthogonal != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && (dimensionOrthogonal != ConstraintWidget.DimensionBehaviour.MATCH_PARENT
                || layoutDimensionOrthogonal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            fixedOrthogonal = false;
        }
        return fixed || fixedOrthogonal;
    }
}
