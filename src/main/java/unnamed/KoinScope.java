/*
 * Keeps a module graph plus a set of every module installed. install adds the modules to both, and
 * it calls initializeGraph only when createIfNotCreated is true.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class KoinScope {
    public final rx6 graph = new rx6(this);
    public final xo5 scopeRegistry = new xo5(this);
    public fm3 factory = new hv1();
    /**
     * Being a HashSet, it keeps one entry when the same module is installed twice, though graph.k
     * still receives the module again.
     */
    public final HashSet<h44> installedModules = new HashSet<>();

    public static void installWithDefaults$default(KoinScope koinScope, List list, boolean z, int i, Object obj) {
        // Mask bit 2 set means z was not given, so it defaults to false.
        if ((i & 2) != 0) {
            z = false;
        }
        koinScope.install(list, z);
    }

    public final void initializeGraph() {
        this.graph.i().e();
    }

    public final rx6 getRegistry() {
        return this.graph;
    }

    public final fm3 getLoader() {
        return this.factory;
    }

    public final void install(List<h44> modules, boolean createIfNotCreated) {
        Intrinsics.f(modules, "modules");
        this.installedModules.addAll(modules);
        this.graph.k(modules);
        if (createIfNotCreated) {
            initializeGraph();
        }
    }
}
