package unnamed

import android.content.Context

/**
 * InteractorDelegate's graph: its interactor is the registry's developer options (CacheStore).
 */
interface InteractorComponent {
    fun inject(interactorDelegate: InteractorDelegate)

    companion object {
        @JvmStatic
        fun from(context: Context): InteractorComponent = object : InteractorComponent {
            override fun inject(interactorDelegate: InteractorDelegate) {
                TargetStateSetter.setTargetState(interactorDelegate, context.getDependencyFromContext(CacheStore::class))
            }
        }
    }
}
