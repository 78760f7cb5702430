package unnamed;

/**
 * kotlinx.coroutines' lock-free list node (LockFreeLinkedListNode of its 1.6 internals, gone from
 * the 1.8 library the build uses): only its prepare operation, which ContinuationWrapper2.tryResume
 * takes. Nothing calls a member of it.
 */
public abstract class ListNode {
    public abstract static class PrepareOperation {
    }
}
