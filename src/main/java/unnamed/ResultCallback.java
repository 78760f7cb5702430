package unnamed;

/**
 * Callback for one result whose type is bound to HasStatus.
 */
public interface ResultCallback<R2 extends HasStatus> {
   void onResult(R2 result);
}
