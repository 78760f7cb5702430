package unnamed;

// Maps enum constants to the case numbers used by switch statements.
public final class EnumOrdinalMappings {
  /**
   * Each array is indexed by ordinal and sized from values(), so adding an enum constant never
   * overflows. A constant not listed keeps 0, e.g. every OverlayAnimation except FADE.
   */
  public static final int[] orientationMapping = new int[Orientation.values().length];
  public static final int[] alignRuleMapping;
  public static final int[] alignRuleMapping2;
  public static final int[] orientationMapping2;
  public static final int[] popupAnimationMapping;
  public static final int[] overlayAnimationMapping;
  public static final int[] orientationMapping3;
  public static final int[] highlightAnimationMapping;

  static {
    Orientation bottom = Orientation.BOTTOM;
    orientationMapping[bottom.ordinal()] = 1;
    Orientation top = Orientation.TOP;
    orientationMapping[top.ordinal()] = 2;
    Orientation left = Orientation.LEFT;
    orientationMapping[left.ordinal()] = 3;
    Orientation right = Orientation.RIGHT;
    orientationMapping[right.ordinal()] = 4;
    alignRuleMapping = new int[AlignRule.values().length];
    AlignRule alignBalloon = AlignRule.ALIGN_BALLOON;
    alignRuleMapping[alignBalloon.ordinal()] = 1;
    AlignRule alignAnchor = AlignRule.ALIGN_ANCHOR;
    alignRuleMapping[alignAnchor.ordinal()] = 2;
    // Same numbers as alignRuleMapping, held in a separate array.
    alignRuleMapping2 = new int[AlignRule.values().length];
    alignRuleMapping2[alignBalloon.ordinal()] = 1;
    alignRuleMapping2[alignAnchor.ordinal()] = 2;
    orientationMapping2 = new int[Orientation.values().length];
    // The orientation arrays number the same constants differently: LEFT is 3 in the first, 1 here
    // and 3 in the third. One array cannot stand in for another.
    orientationMapping2[left.ordinal()] = 1;
    orientationMapping2[right.ordinal()] = 2;
    orientationMapping2[top.ordinal()] = 3;
    orientationMapping2[bottom.ordinal()] = 4;
    popupAnimationMapping = new int[PopupAnimation.values().length];
    popupAnimationMapping[PopupAnimation.ELASTIC.ordinal()] = 1;
    popupAnimationMapping[PopupAnimation.CIRCULAR.ordinal()] = 2;
    popupAnimationMapping[PopupAnimation.FADE.ordinal()] = 3;
    popupAnimationMapping[PopupAnimation.OVERSHOOT.ordinal()] = 4;
    overlayAnimationMapping = new int[OverlayAnimation.values().length];
    overlayAnimationMapping[OverlayAnimation.FADE.ordinal()] = 1;
    orientationMapping3 = new int[Orientation.values().length];
    orientationMapping3[top.ordinal()] = 1;
    orientationMapping3[bottom.ordinal()] = 2;
    orientationMapping3[left.ordinal()] = 3;
    orientationMapping3[right.ordinal()] = 4;
    highlightAnimationMapping = new int[HighlightAnimation.values().length];
    highlightAnimationMapping[HighlightAnimation.HEARTBEAT.ordinal()] = 1;
  }
}
