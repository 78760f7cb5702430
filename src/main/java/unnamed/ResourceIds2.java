package unnamed;

public final class ResourceIds2 {
    /**
     * A fixed number, not read from R, so it does not follow changes to generated resource ids.
     */
    public static final int TEXT_RES_ID = 2131886429;

}
