/*
 * Wraps an Int without extra fields; DESC is -1 and ASC is 1.
 */
package unnamed

@JvmInline
value class Direction(val value: Int) {

    companion object {

        val DESC = Direction(-1)

        val ASC = Direction(1)
    }
}
