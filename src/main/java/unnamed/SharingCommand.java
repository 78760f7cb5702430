/*
 * Three plain constants with no fields or methods; callers give them meaning.
 */
package unnamed;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
