/*
 * Base for Kotlin property references built on CallableReference, with equality, hashing and text
 * derived from owner, name and signature. Two references of this type are equal when owner, name,
 * signature and bound receiver all match. Any other KProperty is compared against the reflected
 * object from compute().
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class BasePropertyReference extends CallableReference implements KProperty {

    public BasePropertyReference() {
    }

    public BasePropertyReference(Object receiver, Class owner, String name, String signature, int id) {
        // Bit 0 of id sets the last base flag: id 3 gives true, id 2 gives false.
        super(receiver, owner, name, signature, (id & 1) == 1);
    }

    public KProperty getReflectedProperty() {

        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (other instanceof KProperty) {
            if (other instanceof BasePropertyReference) {
                CallableReference that = (BasePropertyReference) other;

                return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
            }

            return other.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {

        // The bound receiver is left out of the hash. This stays consistent with equals, because
        // equal references of this type share owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        if (reflected != this) {

            return reflected.toString();
        } else {

            return "property " + getName() + " (Kotlin reflection is not available)";
        }
    }
}
