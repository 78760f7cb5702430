/*
 * State value holding one error flag, false unless set, built on BaseStateHolder.
 */
package unnamed

data class CitizenshipsLoadedState(val isError: Boolean = false) : BaseStateHolder()
