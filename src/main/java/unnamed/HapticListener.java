package unnamed;

/**
 * Performs a haptic feedback of a HapticType (Compose's HapticFeedback).
 */
public interface HapticListener {
    void perform(int type);
}
