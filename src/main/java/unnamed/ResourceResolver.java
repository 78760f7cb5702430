/*
 * Resolves a name to a WorkInputMerger by asking the subclass's lookup first and falling back to
 * creating one from the name as a class name.
 */
package unnamed;

public abstract class ResourceResolver {
    public abstract WorkInputMerger lookup(String str);

    public final WorkInputMerger resolve(String str) {
        WorkInputMerger lookup = lookup(str);
        // A null from lookup means no match; the name is then handed to fromClassName.
        return lookup == null ? WorkInputMerger.fromClassName(str) : lookup;
    }

    /**
     * Its lookup always returns null, so every resolve goes straight to fromClassName.
     */
    public static ResourceResolver empty() {
        return new ResourceResolver() {
            @Override
            public WorkInputMerger lookup(String str) {
                return null;
            }
        };
    }
}
