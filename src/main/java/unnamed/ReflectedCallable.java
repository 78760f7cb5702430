package unnamed;

/**
 * Combines KCallable with Function, so one reference is both reflectable and invocable.
 */
public interface ReflectedCallable<R> extends KCallable<R>, Function<R> {
}
