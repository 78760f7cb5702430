package unnamed;

/**
 * Messages of a refused shift start: the selfie check failed (its token is dropped), or the start
 * failed otherwise.
 */
public final class CommonResourceIds {
    public static final int shiftStartFailed = R.string.shift_start_selfie_failed;
    public static final int shiftStartError = R.string.shift_start_failed;
}
