/*
 * Abstract base whose subclasses serialize through SerializableBaseModelSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = SerializableBaseModelSerializer::class)
abstract class SerializableBaseModel {
    companion object
}
