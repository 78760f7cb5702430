package unnamed;

public interface EventListener {
    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    void onEvent(CallbackEvent event);
}
