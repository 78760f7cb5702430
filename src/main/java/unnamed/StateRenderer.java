/*
 * Declares a single callback that renders a state value of the given type.
 */
package unnamed;

public interface StateRenderer<StateT> {
    void render(StateT state);
}
