package unnamed;

import java.util.List;

public abstract class TaskListAction implements AnchorTaskRunner {
    /**
     * The list must accept add, since runAnchorTasks appends to it.
     */
    public final List<Function1<ConstraintState, Unit>> tasks;
    public final int index;

    public abstract ConstraintBuilder resolveAnimation(ConstraintState state);

    public TaskListAction(List<Function1<ConstraintState, Unit>> tasks, int index) {
        Intrinsics.f(tasks, "tasks");
        this.tasks = tasks;
        this.index = index;
    }

    /**
     * Static accessor so the inner task can read index.
     */
    public static final int getIndex(TaskListAction action) {
        return action.index;
    }

    @Override
    public final void runAnchorTasks(final ConstraintScope.Anchor anchor, final float dx, final float dy) {
        Intrinsics.f(anchor, "anchor");
        final class AnchorTask extends LambdaBase implements Function1 {
            public AnchorTask() {
                super(1);
            }

            public final void run(ConstraintState constraintState) {
                Intrinsics.f(constraintState, "state");
                ConstraintBuilder constraintBuilderResolveAnimation = TaskListAction.this.resolveAnimation(constraintState);
                TaskListAction action = TaskListAction.this;
                ConstraintScope.Anchor target = anchor;
                float horizontal = dx;
                float vertical = dy;
                ((ConstraintBuilder) ConstraintAnchors.INSTANCE.getVerticalTable()[TaskListAction.getIndex(action)][target.b()].d0(constraintBuilderResolveAnimation, target.a())).t(DpUnits.j(horizontal)).v(DpUnits.j(vertical));
            }

            @Override
            public Object D(Object constraintState) {
                run((ConstraintState) constraintState);
                return Unit.a;
            }
        }
        this.tasks.add(new AnchorTask());
    }
}
