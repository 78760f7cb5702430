package unnamed;

import java.util.List;

public final class StateReducersKt {

    public static final Functions<State, State> errorReducer(final Exception exc) {
        d53.f(exc, "");
        final class ErrorReducer extends LambdaBase<State.ErrorState> implements Functions<State, State.ErrorState> {
            public ErrorReducer() {
                super(1);
            }

            @Override
            public final State.ErrorState invoke(State state) {
                d53.f(state, "");
                return new State.ErrorState(exc.getMessage());
            }
        }
        return (Functions<State, State>) (Functions) new ErrorReducer();
    }

    public static final Functions<State, State> idleReducer() {
        return (Functions<State, State>) (Functions) IdleReducer.INSTANCE;
    }

    public static final Functions<State, State> itemsLoadedReducer(final List<Item> list) {
        d53.f(list, "items");
        final class ItemsLoadedReducer extends LambdaBase<State.ItemsLoadedState> implements Functions<State, State.ItemsLoadedState> {
            public ItemsLoadedReducer() {
                super(1);
            }

            @Override
            public final State.ItemsLoadedState invoke(State state) {
                d53.f(state, "");
                return new State.ItemsLoadedState(list);
            }
        }
        return (Functions<State, State>) (Functions) new ItemsLoadedReducer();
    }
}
