package unnamed

/**
 * Contains a vector of [Float] values
 */
sealed class FloatVector {

    /**
     * Total size of vector
     */
    abstract val size: Int

    /**
     * Get value from specific [position] in vector
     */
    abstract fun getValue(position: Int): Float

    /**
     * Set [value] to specific [position] in vector
     */
    abstract fun setValue(position: Int, value: Float)

    /**
     * Clear vector
     */
    abstract fun clear()

    /**
     * Copy vector
     * */
    abstract fun copy(): FloatVector
}
