/*
 * Holds an emptiness flag and an error flag, defaulting to empty with no error.
 */
package unnamed

data class ContentState(val isEmpty: Boolean = true,
                         val isError: Boolean = false) : BaseViewModelHolder()
