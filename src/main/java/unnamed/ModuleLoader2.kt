/*
 * Owns one ModuleLoader. create() builds it and resets its definition registry by loading modules
 * and then initializing the graph, after which loadAll or loadModule install module definitions
 * into it. Both return the same instance, so calls can be chained.
 */
package unnamed

internal class ModuleLoader2 private constructor() {

    private val registry: ModuleLoader = ModuleLoader()

    fun resetContainer() {
        registry.definitionRegistry.loadModules()
        registry.definitionRegistry.initializeGraph()
    }

    fun getRegistry(): ModuleLoader {
        return registry
    }

    fun loadAll(modules: List<ModuleDefinition>): ModuleLoader2 {
        // Both branches install the same modules; only when INFO is enabled is the install timed
        // and the registry's definition count logged.
        if (registry.loader.isEnabled(LogLevel.INFO)) {
            val time = measureMillis { loadModulesNow(modules) }

            val definitionCount = registry.definitionRegistry.definitionCount()
            registry.loader.info("loaded $definitionCount definitions - $time ms")
        } else {
            loadModulesNow(modules)
        }
        return this
    }

    private fun loadModulesNow(modules: List<ModuleDefinition>) {
        registry.install(modules)
    }

    fun loadModule(modules: ModuleDefinition): ModuleLoader2 = loadAll(listOf(modules))

    companion object  {
        fun create(): ModuleLoader2 {
            return ModuleLoader2().apply {
                resetContainer()
            }
        }
    }

}
