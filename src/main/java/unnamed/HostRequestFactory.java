/*
 * Turns a host string into a screen. It rejects a null host, wraps the host in a StaticPageModel
 * with HostConstants, and attaches no request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HostRequestFactory implements ResourceFactory {
    @Override
    public Screen create(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        return FragmentScreenFactory.Companion.create(new StaticPageModel(HostConstants.INSTANCE, host), null);
    }
}
