package unnamed

/** The value a [FlaggedValue] carries (no member of it is read). */
interface FlagValueType
