/*
 * Holds a single error flag, false unless set, on BaseStateHolder.
 */
package unnamed

data class CitiesLoadedState(
    val isError: Boolean = false,
) : BaseStateHolder()
