package unnamed

import android.content.Context

/**
 * InteractorDelegate's graph: AppComponent10 (ComponentImpl) over the
 * application's core graph, which gives the delegate the developer options (CacheStore).
 */
interface InteractorComponent {
    fun inject(interactorDelegate: InteractorDelegate)

    companion object {
        @JvmStatic
        fun from(context: Context): InteractorComponent = object : InteractorComponent {
            override fun inject(interactorDelegate: InteractorDelegate) {
                AppComponent10.Companion.create(context.applicationContext).inject(interactorDelegate)
            }
        }
    }
}
