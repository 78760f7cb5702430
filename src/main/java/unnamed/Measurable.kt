package unnamed

/** A value a measure is given as: a time in milliseconds ([Millis]) or a start ([StartWrapper]). */
interface Measurable
