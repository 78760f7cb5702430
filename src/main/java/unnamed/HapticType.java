package unnamed;

/**
 * Compose's haptic feedback types, as the platform's HapticFeedbackConstants numbers: the primary
 * one a long press (0), the secondary a text handle move (9).
 */
public final class HapticType {
    public static final Flags FLAGS = new Flags();

    private HapticType() {
    }

    public static boolean matches(int type, int other) {
        return type == other;
    }

    public static final class Flags {
        public int getPrimary() {
            return 0;
        }

        public int getSecondary() {
            return 9;
        }
    }
}
