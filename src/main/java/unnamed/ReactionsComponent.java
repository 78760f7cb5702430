/*
 * Injection component for the reactions screens, with a Factory that builds it from the
 * application context.
 */
package unnamed;

import android.content.Context;

public interface ReactionsComponent {
    Factory Companion = Factory.INSTANCE;

    void attachNavigator(TextProblemFragment activity);

    void attachPresenter(ProblemsFragment fragment);

    public static interface ComponentBuilder {
        ReactionsComponent build(ReactionsDependencies module);
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * appContext must be a ComponentApplication or the cast throws; its app component and the
         * context are wrapped as the component's dependencies.
         */
        public final ReactionsComponent create(Context appContext) {
            ComponentBuilder builder = ComponentBuilders.builder();
            ComponentResolver container = ((ComponentApplication) appContext).appComponent();
            return builder.build(new ReactionsDependenciesImpl(container, appContext));
        }
    }
}
