package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HostRequestFactory implements ResourceFactory {
    @Override
    public Screen create(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        // Mask 2 marks the second argument as defaulted, so the null is ignored.
        return FragmentScreenFactory.Companion.create$default(FragmentScreenFactory.Companion, new FragmentKey(HostConstants.INSTANCE, host), null, 2, null);
    }
}
