package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * The two type lookups ArrayJsonAdapter's factory makes: Moshi's own arrayComponentType is
 * package-private, so the element type of an array type is read here (null for any other type);
 * the raw class is Moshi's.
 */
public final class Types {
    public static Type getArrayComponentType(Type type) {
        if (type instanceof GenericArrayType) {
            return ((GenericArrayType) type).getGenericComponentType();
        }
        if (type instanceof Class) {
            return ((Class<?>) type).getComponentType();
        }
        return null;
    }

    public static Class<?> getRawType(Type type) {
        return com.squareup.moshi.Types.getRawType(type);
    }
}
