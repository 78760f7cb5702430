/*
 * Base for Serializable models that exposes Object's shallow field-by-field clone publicly.
 */
package unnamed

import java.io.Serializable

abstract class SerializableModel : Serializable, Cloneable {
    @Suppress("CloneDoesntCallSuperClone")
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any =
            super.clone()

    companion object
}
