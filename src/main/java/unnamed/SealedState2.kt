/*
 * Defines a sealed state whose only case is the singleton Instance.
 */
package unnamed

sealed class SealedState2 {

    object Instance : SealedState2()
}
