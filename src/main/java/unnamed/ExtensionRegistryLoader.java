/*
 * Finds out at class-load time whether the full protobuf runtime class is on the classpath. It
 * then builds an extension registry from that class if it is present, and from the lite runtime if
 * not.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryLoader {
    public static final Class<?> EXTENSION_REGISTRY_CLASS;

    static {
        // Runs once, when the class is loaded; later calls reuse the result.
        EXTENSION_REGISTRY_CLASS = loadExtensionRegistryClass();
    }

    public static ExtensionRegistryLite getDefaultRegistry() {
        ExtensionRegistryLite registry = invokeRegistryMethod("getEmptyRegistry");
        // Any failure of the reflective call gives null here, and the lite empty registry is
        // returned instead.
        return registry == null ? ExtensionRegistryLite.getEmptyRegistry() : registry;
    }

    /**
     * Calls a no-argument static method by name on the loaded class. It yields null if the class
     * is absent or the call fails in any way.
     */
    public static final ExtensionRegistryLite invokeRegistryMethod(String methodName) {
        Class<?> cls = EXTENSION_REGISTRY_CLASS;
        if (cls == null) {
            return null;
        }
        try {
            return (ExtensionRegistryLite) cls.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Class<?> loadExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // A missing class is expected with only the lite runtime, so it gives null rather than
            // an error.
            return null;
        }
    }
}
