package unnamed

/**
 * The mark SafeLazy holds until its value is made (Kotlin's own is internal).
 */
internal object UninitializedValue
