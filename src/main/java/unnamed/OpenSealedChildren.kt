package unnamed

/**
 * Open abstract children of sealed classes, for the Java states that extend them
 * (Java can't extend a sealed Kotlin class): `EmptyState10`, `EmptyState2` and `EmptyState8`.
 */
abstract class OpenBaseCommand : BaseCommand()

abstract class OpenAbstractBase4 : AbstractBase4()

abstract class OpenSealedState : SealedState()
