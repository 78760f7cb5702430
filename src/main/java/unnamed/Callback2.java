/*
 * Listener interface that receives a state change as an int plus a flag, and a finish signal.
 */
package unnamed;

public interface Callback2 {

    void onStateChanged(int value, boolean flag);

    void onFinished();

}
