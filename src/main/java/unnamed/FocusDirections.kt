package unnamed

/**
 * The project's FocusDirection (a value class) for the Java copies: Java sees a direction as its
 * Int and cannot call the constants' getters or the equality by their mangled JVM names.
 */
object FocusDirections {
    @JvmStatic @JvmName("next")
    fun next(): FocusDirection = FocusDirection.next

    @JvmStatic @JvmName("previous")
    fun previous(): FocusDirection = FocusDirection.previous

    @JvmStatic @JvmName("left")
    fun left(): FocusDirection = FocusDirection.left

    @JvmStatic @JvmName("right")
    fun right(): FocusDirection = FocusDirection.right

    @JvmStatic @JvmName("up")
    fun up(): FocusDirection = FocusDirection.up

    @JvmStatic @JvmName("down")
    fun down(): FocusDirection = FocusDirection.down

    @JvmStatic @JvmName("matches")
    fun matches(direction: FocusDirection, other: FocusDirection): Boolean = direction == other

    @JvmStatic @JvmName("in")
    fun `in`(): FocusDirection = FocusDirection.`in`

    @JvmStatic @JvmName("out")
    fun out(): FocusDirection = FocusDirection.out
}
