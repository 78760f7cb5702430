/*
 * Bundles six optional DialogState listeners for dialog events; a null listener means that event
 * has no handler. DEFAULT is an instance with all six null.
 */
package unnamed

public class DialogCallbacks constructor(
    val onOpened: ((DialogState) -> Unit)? = null,
    val onClosed: ((DialogState) -> Unit)? = null,
    val onSelected: ((DialogState) -> Unit)? = null,
    val onCancelled: ((DialogState) -> Unit)? = null,
    val onConfirmed: ((DialogState) -> Unit)? = null,
    val onResult: ((DialogState) -> Unit)? = null) {

    companion object Companion {
        val DEFAULT = DialogCallbacks()
    }
}
