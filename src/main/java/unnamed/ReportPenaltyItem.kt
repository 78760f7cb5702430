package unnamed

/**
 * The report info list's penalty row: LinkViewHolder shows its fixed sentence with the link.
 */
class ReportPenaltyItem
