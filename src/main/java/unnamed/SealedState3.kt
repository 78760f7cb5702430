/*
 * Sealed state whose only case is the stateless Empty singleton.
 */
package unnamed

internal sealed class SealedState3 {

    object Empty : SealedState3()
}
