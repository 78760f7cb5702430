/*
 * Creates a TimetableScreen whose tag comes from getFragmentTag, so every screen it makes carries
 * the same fixed tag, "TimetableFragment".
 */
package unnamed;

public final class TimetableScreenProvider implements ScreenFactory {
    public final String fragmentTag = "TimetableFragment";

    @Override
    public Screen createScreen() {
        String fragmentTag;
        fragmentTag = getFragmentTag();
        return new TimetableScreen(fragmentTag);
    }

    public String getFragmentTag() {
        return this.fragmentTag;
    }
}
