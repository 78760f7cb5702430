package unnamed

/**
 * The shift screen's card for the next work shift: its planned start and end (server date
 * strings) and where the courier stands with it.
 */
class ShiftStatusInfo {
    var startTime: String? = null
    var endTime: String? = null
    var state: State? = null

    enum class State {
        NONE,
        NO_MORE_SHIFTS,
        SHIFT_NOT_STARTED,
        SHIFT_ALREADY_STARTED
    }
}
