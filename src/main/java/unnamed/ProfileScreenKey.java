package unnamed;

public final class ProfileScreenKey extends Screen {
    public final ScreenType screenType;

    @Override
    public FragmentDestination getNavigationCommand() {
        // The fragment gets screenType under the key "REQUEST_MODEL".
        return new FragmentDestination(MoreMenuFragment.class, BundleFactory2.createBundle(PairUtils.createPair("REQUEST_MODEL", this.screenType)));
    }

    public ProfileScreenKey(ScreenType screenType) {
        // Uses the same "ProfileFragment" name as ProfileScreen's title.
        super(true, "ProfileFragment");
        this.screenType = screenType;
    }
}
