package unnamed;

/** The icons of a photo's review status. */
public final class StatusIcons {
    public static final int approved = R.drawable.ic_photo_approved;
    public static final int declined = R.drawable.ic_photo_declined;
    public static final int waiting = R.drawable.ic_photo_waiting;

    private StatusIcons() {
    }
    /** The onboarding screen's documents and test rows. */
    public static final int documentsNeeded = R.drawable.ic_photo_declined;
    public static final int documentsChecking = R.drawable.ic_photo_waiting;
    public static final int testStart = R.drawable.ic_onboarding_add;
    public static final int testContinue = R.drawable.ic_photo_waiting;
}
