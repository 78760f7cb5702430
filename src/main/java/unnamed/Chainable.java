/*
 * Declares a step whose nextStep call returns another Chainable.
 */
package unnamed;

public interface Chainable {
    Chainable nextStep();
}
