/*
 * A sealed value type serialized with SerialValueSerializer, whose toString returns its serial
 * name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SerialValueSerializer::class)
sealed class SerialValue : v73() {

    abstract fun getSerialName(): String

    override fun toString(): String = getSerialName()

    companion object
}
