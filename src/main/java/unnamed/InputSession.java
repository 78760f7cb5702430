package unnamed;

public final class InputSession {
    public final PlatformInputService platformTextInputService;
    public final InputService textInputService;

    public InputSession(InputService textInputService, PlatformInputService platformTextInputService) {
        this.textInputService = textInputService;
        this.platformTextInputService = platformTextInputService;
    }

    /**
     * A session is active only while the input service still reports it as its current session.
     */
    public final boolean isActive() {
        return Checks.areEqual(this.textInputService.getCurrentSession(), this);
    }

    /**
     * Hide and update act only on the active session and return whether they acted.
     */
    public final boolean hide() {
        boolean isActive = isActive();
        if (isActive) {
            this.platformTextInputService.hideKeyboard();
        }
        return isActive;
    }

    public final boolean updateIfActive(TextState2 oldValue, TextState2 newValue) {
        boolean isActive = isActive();
        if (isActive) {
            this.platformTextInputService.updateState(oldValue, newValue);
        }
        return isActive;
    }

    public final void release() {
        // Stops input for this session without checking whether it is active.
        this.textInputService.stopInput(this);
    }
}
