/*
 * Stores each applied State in an observable value. Content states also go to the stream's onNext,
 * and Error states pass their value to its onError. The constructor starts from
 * StateContainer.initialState.
 */
package unnamed;

public class StateHolder implements StateContainer {
    public final ObservableValue<State> stateSubject = new ObservableValue<>();

    public final ContentStream<State.Content> subject = ContentStream.create();

    public StateHolder() {
        applyState(StateContainer.initialState);
    }

    public void applyState(State state) {
        this.stateSubject.setValue(state);
        if (state instanceof State.Content) {
            this.subject.onNext((State.Content) state);
        } else if (state instanceof State.Error) {
            this.subject.onError(((State.Error) state).getValue());
        }
    }
}
