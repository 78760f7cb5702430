package unnamed

/**
 * Open abstract children of sealed classes, for the Java states that extend them
 * (Java can't extend a sealed Kotlin class): `NoneState`.
 */
abstract class OpenSealedBaseClass : SealedBaseClass()
