/*
 * Component that injects a Target. Its Companion fetches the Builder from ComponentHolder and
 * builds the component from ComponentDependencies. getComponent needs a context that is a
 * ComponentApplication, otherwise the cast throws.
 */
package unnamed;

import android.content.Context;

public interface ComponentProvider3 {
    ComponentProvider3.Companion Companion = ComponentProvider3.Companion.INSTANCE;

    void inject(Target target);

    public interface Builder {
        ComponentProvider3 build(ScreenDependencies dependencies);
    }

    public static final class Companion {
        public static final ComponentProvider3.Companion INSTANCE = new ComponentProvider3.Companion();

        public final ComponentProvider3 getComponent(Context appContext) {
            ComponentProvider3.Builder builder = ComponentHolder.getBuilder();
            return builder.build(new ComponentDependencies((ComponentApplication) appContext));
        }
    }
}
