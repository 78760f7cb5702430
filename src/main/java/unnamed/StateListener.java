package unnamed;

public final class StateListener implements StateMachine.Listener {
    public final StateController controller;

    public StateListener(StateController stateController) {
        this.controller = stateController;
    }

    @Override
    public final void onStateChanged(boolean state) {
        StateController stateController = this.controller;
        // message 1 carries the new state to the controller's handler
        StateController.getHandler(stateController).sendMessage(StateController.getHandler(stateController).obtainMessage(1, Boolean.valueOf(state)));
    }
}
