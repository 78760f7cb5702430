/*
 * Sealed class that holds a two-argument integer function, plus an empty companion object.
 */
package unnamed

sealed class BinaryIntOperation(
  val operation: (Int, Int) -> Int
) {
  companion object
}
