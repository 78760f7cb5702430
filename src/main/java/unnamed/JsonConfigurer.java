package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonConfigurer extends LambdaBase implements Functions {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((l73) obj);
        return rk8.a;
    }

    public final void configure(l73 jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "");
        jsonBuilder.e(true);
    }
}
