/*
 * Holds one FragmentProvider, created with the holder and returned by every getProvider call.
 */
package unnamed;

public final class ProviderHolder {

    public final FragmentProviderContract provider = new FragmentProvider();

    public final FragmentProviderContract getProvider() {
        return provider;
    }
}
