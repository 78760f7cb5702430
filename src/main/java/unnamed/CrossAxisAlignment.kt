package unnamed

/**
 * How a row or column child is placed across its axis (RowColumnParentData; no member is read).
 */
abstract class CrossAxisAlignment
