/*
 * Key type whose instances are all equal to one another and share one hash code, so any instance
 * matches the same map entry.
 */
package unnamed;

public final class SingletonKey {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(SingletonKey.class, obj != null ? obj.getClass() : null);
    }

    public int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
