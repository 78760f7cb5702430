package unnamed;

/**
 * States of the execution of a suspendable coroutine.
 */
public enum SuspendState {

    /**
     * COROUTINE_SUSPENDED signals suspension instead of a value. UNDECIDED and RESUMED record
     * whether resumption happened first.
     */
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED;
}
