/*
 * Sets the target's router field to the given router.
 */
package unnamed;

public final class RouterAssigner {
    public static void assign(RouterTarget target, CourierRouter router) {
        target.router = router;
    }
}
