/*
 * A provider that creates a new Stats on every get(), with one shared factory instance kept in a
 * nested holder.
 */
package unnamed;

import javax.inject.Provider;

public final class StatsFactory implements Provider<Stats> {

    @Override
    public Stats get() {
        return newInstance();
    }

    public static StatsFactory getInstance() {
        return Holder.getInstance();
    }

    public static Stats newInstance() {
        return new Stats();
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialized, under the JVM's class initialization rules.
         */
        public static final StatsFactory INSTANCE = new StatsFactory();

        public static StatsFactory getInstance() {
            return INSTANCE;
        }
    }
}
