/*
 * Builds Provider4 from a required context and returns a lambda that yields that context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Builds Provider4, the app component: it gives the context it was built with.
 */
public final class AppComponentBuilders {
    public static Provider4.Builder create() {
        return new Builder();
    }

    private static final class Builder implements Provider4.Builder {
        private Context context;

        @Override
        public Builder setContext(Context context) {
            // A null context is rejected here rather than at build.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Provider4 build() {
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            // Copied to a local so that a later setContext on the builder does not change a
            // component already built.
            Context built = this.context;
            return () -> built;
        }
    }
}
