package unnamed

/** An hour of a day's page with no slot in it (the hour of the day, 0-23). */
class HourRestItem(val hour: Int)
