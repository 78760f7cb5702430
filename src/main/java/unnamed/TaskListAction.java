/*
 * Queues deferred constraint work: each runAnchorTasks call appends to the shared tasks list a
 * function that runs only when it is later invoked with a State. When run, it asks the subclass to
 * resolve a ConstraintReference for that State, then picks an anchor function from
 * ConstraintAnchors' vertical table, with index as the row and the anchor's b() value as the
 * column, and applies it with the anchor's a() value plus two margins. Nothing changes in any
 * State at call time.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TaskListAction implements AnchorTaskRunner {
    public final List<Function1<State, Unit>> tasks;
    public final int index;

    public abstract ConstraintReference resolveAnimation(State state);

    public TaskListAction(List<Function1<State, Unit>> tasks, int index) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.tasks = tasks;
        this.index = index;
    }

    /**
     * Static accessor that the inner task class uses to read index.
     */
    public static final int getIndex(TaskListAction action) {
        return action.index;
    }

    @Override
    public final void runAnchorTasks(final ConstraintScope.Anchor anchor, final float dx, final float dy) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        final class AnchorTask extends Lambda implements Function1 {
            public AnchorTask() {
                super(1);
            }

            public final void run(State constraintState) {
                Intrinsics.checkNotNullParameter(constraintState, "state");
                ConstraintReference constraintBuilderResolveAnimation = TaskListAction.this.resolveAnimation(constraintState);
                TaskListAction action = TaskListAction.this;
                ConstraintScope.Anchor target = anchor;
                float horizontal = dx;
                float vertical = dy;
                // dx is converted with DpUnits.j and used directly as the margin, while dy also
                // passes through State.convertDimension before it becomes the gone margin.
                ConstraintAnchors.INSTANCE.getVerticalAnchorFunctions()[TaskListAction.getIndex(action)][target.b()].invoke(constraintBuilderResolveAnimation, target.a()).margin(DpUnits.j(horizontal)).marginGone(constraintState.convertDimension(DpUnits.j(vertical)));
            }

            @Override
            public Object invoke(Object constraintState) {
                run((State) constraintState);
                return Unit.INSTANCE;
            }
        }
        // The list is changed in place, so it must accept additions; each call adds exactly one
        // task.
        this.tasks.add(new AnchorTask());
    }
}
