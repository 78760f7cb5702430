package unnamed

/**
 * The free slots feature as the shift screen opens it: its screen, a new fragment each time.
 */
interface FreeSlotsApi {
    fun createScreen(): Screen
}
