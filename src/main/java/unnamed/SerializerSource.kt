/*
 * Gives two ways to get a KSerializer from the serializers of a type's arguments. FixedSerializer
 * ignores the arguments and returns its one serializer. ProviderSerializer builds the result by
 * calling its function with them.
 */
package unnamed

import kotlinx.serialization.KSerializer

internal sealed class SerializerSource {

    class FixedSerializer(val serializer: KSerializer<*>) : SerializerSource() {
        override fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return this.serializer
        }

        /**
         * Two wrappers are equal when their serializers are equal, and hashCode follows the same
         * rule.
         */
        override fun equals(other: Any?): Boolean {
            return other is FixedSerializer && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }

    /**
     * Has no equals override, so two instances are equal only when they are the same object.
     */
    class ProviderSerializer(val provider: (List<KSerializer<*>>) -> KSerializer<*>) : SerializerSource() {
        override fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return provider(typeArgumentsSerializers)
        }
    }

    abstract fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
