package unnamed

/**
 * The order history screen that opens where the new history is off (HistoryFragment).
 */
interface HistoryMediator : ScreenFactory
