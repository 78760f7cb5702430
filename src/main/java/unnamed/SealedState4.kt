/*
 * Sealed state type whose only case is the Default singleton.
 */
package unnamed

sealed class SealedState4 {
    object Default : SealedState4()
}
