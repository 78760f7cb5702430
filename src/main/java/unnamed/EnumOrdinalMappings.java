/*
 * Builds lookup tables once, when the class loads, from the ordinals of balloon-library enums to
 * small case numbers starting at 1, so code can branch on table[value.ordinal()]. Three tables
 * cover ArrowOrientation, each in a different order. Two cover ArrowPositionRules with identical
 * contents. BalloonAnimation, BalloonOverlayAnimation and BalloonHighlightAnimation get one table
 * each.
 */
package unnamed;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonHighlightAnimation;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;

// Maps enum constants to the case numbers used by switch statements.
public final class EnumOrdinalMappings {
  /**
   * Each array is indexed by ordinal and sized from values(), so adding an enum constant never
   * overflows. A constant not listed keeps 0, e.g. every BalloonOverlayAnimation except FADE.
   */
  public static final int[] orientationMapping = new int[ArrowOrientation.values().length];
  /**
   * Assigned in the static block: ALIGN_BALLOON maps to 1 and ALIGN_ANCHOR to 2.
   */
  public static final int[] alignRuleMapping;
  public static final int[] alignRuleMapping2;
  /**
   * Same four constants as orientationMapping in a different order: LEFT 1, RIGHT 2, TOP 3, BOTTOM
   * 4.
   */
  public static final int[] orientationMapping2;
  public static final int[] popupAnimationMapping;
  public static final int[] overlayAnimationMapping;
  /**
   * A third order for the same constants: TOP 1, BOTTOM 2, LEFT 3, RIGHT 4.
   */
  public static final int[] orientationMapping3;
  public static final int[] highlightAnimationMapping;

  static {
    // These four locals are reused below for orientationMapping2 and orientationMapping3. Here
    // they give BOTTOM 1, TOP 2, LEFT 3, RIGHT 4.
    ArrowOrientation bottom = ArrowOrientation.BOTTOM;
    orientationMapping[bottom.ordinal()] = 1;
    ArrowOrientation top = ArrowOrientation.TOP;
    orientationMapping[top.ordinal()] = 2;
    ArrowOrientation left = ArrowOrientation.LEFT;
    orientationMapping[left.ordinal()] = 3;
    ArrowOrientation right = ArrowOrientation.RIGHT;
    orientationMapping[right.ordinal()] = 4;
    alignRuleMapping = new int[ArrowPositionRules.values().length];
    ArrowPositionRules alignBalloon = ArrowPositionRules.ALIGN_BALLOON;
    alignRuleMapping[alignBalloon.ordinal()] = 1;
    ArrowPositionRules alignAnchor = ArrowPositionRules.ALIGN_ANCHOR;
    alignRuleMapping[alignAnchor.ordinal()] = 2;
    // A separate array filled with the same two values as alignRuleMapping, so each table can be
    // read on its own.
    alignRuleMapping2 = new int[ArrowPositionRules.values().length];
    alignRuleMapping2[alignBalloon.ordinal()] = 1;
    alignRuleMapping2[alignAnchor.ordinal()] = 2;
    orientationMapping2 = new int[ArrowOrientation.values().length];
    orientationMapping2[left.ordinal()] = 1;
    orientationMapping2[right.ordinal()] = 2;
    orientationMapping2[top.ordinal()] = 3;
    orientationMapping2[bottom.ordinal()] = 4;
    // Example: popupAnimationMapping[BalloonAnimation.FADE.ordinal()] reads 3, and any
    // BalloonAnimation constant not listed here reads 0.
    popupAnimationMapping = new int[BalloonAnimation.values().length];
    popupAnimationMapping[BalloonAnimation.ELASTIC.ordinal()] = 1;
    popupAnimationMapping[BalloonAnimation.CIRCULAR.ordinal()] = 2;
    popupAnimationMapping[BalloonAnimation.FADE.ordinal()] = 3;
    popupAnimationMapping[BalloonAnimation.OVERSHOOT.ordinal()] = 4;
    overlayAnimationMapping = new int[BalloonOverlayAnimation.values().length];
    overlayAnimationMapping[BalloonOverlayAnimation.FADE.ordinal()] = 1;
    orientationMapping3 = new int[ArrowOrientation.values().length];
    orientationMapping3[top.ordinal()] = 1;
    orientationMapping3[bottom.ordinal()] = 2;
    orientationMapping3[left.ordinal()] = 3;
    orientationMapping3[right.ordinal()] = 4;
    // Only HEARTBEAT is listed, so lookups give 1 for it and 0 for every other highlight
    // animation.
    highlightAnimationMapping = new int[BalloonHighlightAnimation.values().length];
    highlightAnimationMapping[BalloonHighlightAnimation.HEARTBEAT.ordinal()] = 1;
  }
}
