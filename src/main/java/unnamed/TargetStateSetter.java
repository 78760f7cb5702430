/*
 * Stores a SelectableOption in the delegate's interactor field, replacing any earlier value.
 */
package unnamed;

public final class TargetStateSetter {
    public static void setTargetState(InteractorDelegate delegate, SelectableOption option) {
        delegate.interactor = option;
    }
}
