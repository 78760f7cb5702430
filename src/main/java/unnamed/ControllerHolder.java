/*
 * Holds one DocumentsFragmentFactory, created with the holder and exposed as a TabFactory.
 */
package unnamed;

public final class ControllerHolder {
    public final TabFactory controller = new DocumentsFragmentFactory();

    public final TabFactory getController() {
        return this.controller;
    }
}
