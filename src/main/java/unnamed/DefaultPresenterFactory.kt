/*
 * Builds presenters by reflection through their public no-argument constructor. Any failure is
 * logged under the "PresenterFactory" tag and rethrown unchanged.
 */
package unnamed

class DefaultPresenterFactory : ViewModelFactoryProvider.Factory {
    override fun <T : BasePresenter<*>> create(clazz: Class<T>): T {
        return try {
            val c = clazz.getConstructor()
            val i = c.newInstance()
            i
        }catch (e: Throwable) {
            Logger.error("PresenterFactory", e.message, e)
            throw e
        }

    }

    companion object
}
