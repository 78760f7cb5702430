/*
 * Layout run that positions a guide widget along one axis. apply links the run's start node to the
 * parent's start or end on that axis, using the relative begin or end offset as the margin. When
 * neither offset is set, it delegates the node to the parent's end. update resolves a ready,
 * unresolved start node to its first target's value times the relative percent, and applyToWidget
 * copies the resolved value onto the widget.
 */
package unnamed;

public class PercentDimensionRule extends LayoutRun {
    public PercentDimensionRule(LayoutWidget widget) {
        super(widget);
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.orientation = ((GuideWidget) widget).getOrientation();
    }

    @Override
    public void update(NodeDependency dependency) {
        ResolutionNode start = this.start;
        // Nothing is done until the start node is ready, and nothing more once it holds a value.
        if (!start.ready) {
            return;
        }
        if (start.resolved) {
            return;
        }
        // The first target is the parent node that apply linked to this start node.
        ResolutionNode target = this.start.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // Adding 0.5 before truncating rounds half up for non-negative values. For example, a
        // target of 1000 with percent 0.25 gives 250.5, which truncates to 250; with 0.2505 it
        // gives 251.0, so 251.
        int position = (int) ((target.value * guide.getRelativePercent()) + 0.5f);
        this.start.resolve(position);
    }

    @Override
    public void apply() {
        GuideWidget guide = (GuideWidget) this.widget;
        int relativeBegin = guide.getRelativeBegin();
        int relativeEnd = guide.getRelativeEnd();
        guide.getRelativePercent();
        // Orientation 1 works on the parent's horizontal run; any other value uses the vertical
        // run.
        if (guide.getOrientation() == 1) {
            // -1 marks an unset offset. Begin is checked first, so when both offsets are set the
            // begin offset wins.
            if (relativeBegin != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                // The end offset is negated so the margin counts back from the parent's end; for
                // example, relativeEnd 16 gives margin -16.
                this.start.margin = -relativeEnd;
            } else {
                ResolutionNode node = this.start;
                // With no fixed offset, the node is marked delegated to the parent's end and gets
                // its value from the percentage in update.
                node.delegated = true;
                node.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            // The widget's own start and end nodes are made dependents of this start node, so the
            // guide's position feeds them.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(this.start);
            this.start.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
            this.start.margin = -relativeEnd;
        } else {
            ResolutionNode node = this.start;
            node.delegated = true;
            node.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    @Override
    public void applyToWidget() {
        // The axis is chosen by the same orientation test as in apply, so the value lands on the
        // run that was linked.
        if (((GuideWidget) this.widget).getOrientation() == 1) {
            this.widget.setFinalHorizontal(this.start.value);
        } else {
            this.widget.setFinalVertical(this.start.value);
        }
    }

    public final void addDependency(ResolutionNode node) {
        // The link is made in both directions: start lists node as a dependent, and node lists
        // start as a target.
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }

    @Override
    public void clear() {
        this.start.clear();
    }

    @Override
    public boolean supportsWrapComputation() {
        // This run never takes part in wrap-content size computation.
        return false;
    }
}
