package net.grandcentrix.tray.core;

/**
 * Stand-in for the Tray library (not served by Maven Central): a key the module does not hold.
 */
public class ItemNotFoundException extends Exception {
    public ItemNotFoundException(String message) {
        super(message);
    }
}
