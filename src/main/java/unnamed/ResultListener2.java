package unnamed;

/**
 * A Modifier2.Element that is called back with each ListenerResult.
 */
public interface ResultListener2 extends Modifier2.Element {
    void onResult(ListenerResult result);
}
