/*
 * Provider that makes a new ActivenessEventsMapper2 on every get, reached through one shared
 * instance held in a nested class.
 */
package unnamed;

import javax.inject.Provider;

public final class ModelFactory3 implements Provider<ActivenessEventsMapper2> {
    public static ModelFactory3 getInstance() {
        return Holder.getInstance();
    }

    public static ActivenessEventsMapper2 createModel() {
        return new ActivenessEventsMapper2();
    }

    @Override
    public ActivenessEventsMapper2 get() {
        return createModel();
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialized, which the JVM does once and thread-safely.
         */
        public static final ModelFactory3 INSTANCE = new ModelFactory3();

        public static ModelFactory3 getInstance() {
            return INSTANCE;
        }
    }
}
