/*
 * A kotlinx serialization format that encodes values to strings and decodes strings back with a
 * given serializer.
 */
package unnamed;

import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

public interface SettingsStore extends SerialFormat {

    <T> String encodeValue(SerializationStrategy<? super T> serializationStrategy, T value);

    <T> T decodeValue(ValueSerializer<T> serializationStrategy, String value);
}
