/*
 * Fixed set of four stateless screen states: loading, empty, error and content.
 */
package unnamed

sealed class ScreenState3 : BaseScreenState() {

    object Loading : ScreenState3()
    object Empty : ScreenState3()
    object Error : ScreenState3()
    object Content : ScreenState3()
}
