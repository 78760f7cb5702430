/*
 * Exposes the integers zero through three as companion-object properties.
 */
package unnamed

class IntConstants {
    companion object {
        val three: Int = 3

        val zero: Int = 0

        val one: Int = 1

        val two: Int = 2
    }
}
