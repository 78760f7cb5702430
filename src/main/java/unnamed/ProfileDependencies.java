/*
 * Function type whose invoke maps four typed arguments to a result R.
 */
package unnamed;

public interface ProfileDependencies<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
