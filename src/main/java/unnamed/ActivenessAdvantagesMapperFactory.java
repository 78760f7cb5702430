/*
 * Supplies ActivenessAdvantagesMapper objects through the javax.inject Provider interface. One
 * shared factory lives in the nested holder, and each get or create call builds a new mapper
 * rather than reusing one.
 */
package unnamed;

import javax.inject.Provider;

public final class ActivenessAdvantagesMapperFactory implements Provider<ActivenessAdvantagesMapper> {

    /**
     * The JVM initialises a nested class only on first access, so INSTANCE is built the first time
     * getInstance is called.
     */
    public static final class InstanceHolder {
        public static final ActivenessAdvantagesMapperFactory INSTANCE = new ActivenessAdvantagesMapperFactory();

        public static ActivenessAdvantagesMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ActivenessAdvantagesMapper get() {
        return create();
    }

    public static ActivenessAdvantagesMapperFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ActivenessAdvantagesMapper create() {
        return new ActivenessAdvantagesMapper();
    }
}
