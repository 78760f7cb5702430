/*
 * Defines an abstract base type that extends ViewEvent for confirmation-screen states.
 */
package unnamed

abstract class BaseConfirmationState : ViewEvent()
