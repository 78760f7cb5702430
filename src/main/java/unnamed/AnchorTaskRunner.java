package unnamed;

/**
 * constraintlayout-compose's vertical anchorable: links an edge to an anchor with a margin and a
 * margin used while the target is gone (dp values).
 */
public interface AnchorTaskRunner {
    void runAnchorTasks(ConstraintScope.Anchor anchor, float dx, float dy);
}
