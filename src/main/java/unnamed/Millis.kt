/*
 * Wraps a millisecond count as a Measurable value.
 */
package unnamed

class Millis(val millis: Long) : Measurable
