/*
 * Tips feature entry point: createScreen passes screen creation to TipsMainFragment.Companion, and
 * tag is a fixed identifier string.
 */
package unnamed;

public final class TipsFragmentConfig implements TipsFeatureApi {
    public final String tag = "TipsFragment";

    @Override
    public Screen createScreen() {
        return TipsMainFragment.Companion.createScreen();
    }
}
