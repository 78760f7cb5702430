package unnamed

/**
 * The selection granularity a run of clicks picks (foundation's SelectionAdjustment: none, word,
 * paragraph), as TextSelectionMouseDetector hands it to its SequenceGate.
 */
enum class ClickType : SequenceEntry { singleClick, doubleClick, multiClick }
