/*
 * Protobuf field kinds, each with a default value: zero, false, an empty string or ByteString, or
 * null for ENUM and MESSAGE.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultValue;

    FieldType(Object obj) {
        this.defaultValue = obj;
    }
}
