/*
 * Builds reducer functions that map any current State to a new one: an error state carrying an
 * exception's message, the shared idle state, or a state holding loaded items. Apart from a null
 * check, each reducer ignores its input, so the result depends only on what the factory captured.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StateReducersKt {

    public static final Function1<State, State> errorReducer(final Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        final class ErrorReducer extends Lambda<State.Error> implements Function1<State, State.Error> {
            public ErrorReducer() {
                super(1);
            }

            @Override
            public final State.Error invoke(State state) {
                Intrinsics.checkNotNullParameter(state, "");
                // The message is read each time the reducer runs, not when it is created, and it
                // is null for an exception without a message.
                return new State.Error(exc.getMessage());
            }
        }
        // The double cast widens the function's result type to State; the compiler cannot check
        // it.
        return (Function1<State, State>) (Function1) new ErrorReducer();
    }

    public static final Function1<State, State> idleReducer() {
        return (Function1<State, State>) (Function1) IdleReducer.INSTANCE;
    }

    public static final Function1<State, State> itemsLoadedReducer(final List<Item> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        final class ItemsLoadedReducer extends Lambda<State.EventItems> implements Function1<State, State.EventItems> {
            public ItemsLoadedReducer() {
                super(1);
            }

            @Override
            public final State.EventItems invoke(State state) {
                Intrinsics.checkNotNullParameter(state, "");
                // Every run wraps the same captured list, so later changes to that list show up in
                // the states.
                return new State.EventItems(list);
            }
        }
        return (Function1<State, State>) (Function1) new ItemsLoadedReducer();
    }
}
