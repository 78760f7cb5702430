/*
 * Config flag whose parser hands back its input as is, so the value keeps whatever type it arrived
 * with.
 */
package unnamed;

/**
 * Field whose value is returned without transformation
 */
public final class PassThroughField extends ConfigFlag {

    public PassThroughField(ConfigBuilder builder,
                            String name,
                            String fallbackValue,
                            boolean removeExtra) {
        // removeExtra is ignored; the superclass always gets true and null as its last two
        // arguments.
        super(builder, name, fallbackValue, true, null);
    }

    @Override
    public final Object parseValue(Object input) {
        return input;
    }
}
