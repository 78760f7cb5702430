package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameFactory {
    public static final NameHolder fromName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new NameHolder(name);
    }
}
