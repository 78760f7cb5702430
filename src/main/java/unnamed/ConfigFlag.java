package unnamed;

/**
 * A flag of the measurement SDK's configuration (Play's Phenotype flag): its name, read under the
 * builder's prefix, and its default. The app ships no flag store, so a flag answers its default;
 * parseValue turns a stored raw value into the flag's type (null when it cannot).
 */
public abstract class ConfigFlag<T> {
    public final ConfigBuilder builder;
    public final String name;
    public final T defaultValue;

    public ConfigFlag(ConfigBuilder builder, String name, T defaultValue, boolean unused, ValueMapper mapper) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return builder.secondaryPrefix + name;
    }

    public final T get() {
        return defaultValue;
    }

    public abstract Object parseValue(Object raw);
}
