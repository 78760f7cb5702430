/*
 * A closed set of four singleton cases, so a when over Choice can be exhaustive.
 */
package unnamed

sealed class Choice {
    object First : Choice()
    object Second : Choice()
    object Third : Choice()
    object Fourth : Choice()
}
