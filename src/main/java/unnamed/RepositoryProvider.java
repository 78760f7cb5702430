/*
 * Holds one DefaultFragmentProvider, created with the holder, exposed as FragmentProvider2.
 */
package unnamed;

public final class RepositoryProvider {
    public final FragmentProvider2 repository = new DefaultFragmentProvider();

    public final FragmentProvider2 getRepository() {
        return this.repository;
    }
}
