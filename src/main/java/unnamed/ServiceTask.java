package unnamed;

import android.content.Context;

public final class ServiceTask extends if7 {

    @Override
    public final ex7<Void> u() {
        // Fresh options are built on every call, with this task wrapped in apa.
        final var eventOptions = fx7.a()
            .b(new apa(this))
            .d(nk9.c)
            .e(1567)
            .a();

        return j(eventOptions);
    }

    public ServiceTask(Context context) {
        super(context);
    }
}
