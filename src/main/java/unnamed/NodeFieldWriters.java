/*
 * Static setters that write the three injected dependencies directly into a MoreMenuFragment's
 * fields, so those fields must be accessible from this package.
 */
package unnamed;

public final class NodeFieldWriters {
    public static void injectActivenessApi(MoreMenuFragment moreMenuFragment, ActivenessApi2 activenessApi2) {
        moreMenuFragment.activenessApi = activenessApi2;
    }

    public static void injectAppAction(MoreMenuFragment moreMenuFragment, ScreenController screenController) {
        moreMenuFragment.appAction = screenController;
    }

    public static void injectSelfEmploymentApi(MoreMenuFragment moreMenuFragment, TabItem tabItem) {
        moreMenuFragment.selfEmploymentApi = tabItem;
    }
}
