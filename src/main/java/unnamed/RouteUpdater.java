package unnamed;

public interface RouteUpdater {
    /**
     * Kotlin suspend function; completes with Unit when the update is done.
     */
    Object update(p66 rect, ed3 coordinates, Continuation<? super Unit> continuation);
}
