/*
 * Six states and three boolean queries, each decided by ordinal, so the order of the constants
 * must not change.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum ScreenState2 implements t92 {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive;

    @Override
    public boolean a() {
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 2) {
            return true;
        }
        if (ordinal == 1 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
            return false;
        }
        // Unreachable for the six declared ordinals; a constant added without updating these
        // checks would land here.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * True for all states except Deactivated and Inactive.
     */
    public boolean isAlive() {
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 4) {
            return true;
        }
        if (ordinal == 3 || ordinal == 5) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * True only for Deactivated and DeactivatedParent.
     */
    public final boolean isDeactivated() {
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 5) {
            return false;
        }
        if (ordinal == 3 || ordinal == 4) {
            return true;
        }
        throw new NoWhenBranchMatchedException();
    }

}
