package unnamed

/** Where a popup sits against its anchor point: its top-left, top-right or top-middle corner. */
enum class AnchorPosition { TopLeft, TopRight, TopMiddle }
