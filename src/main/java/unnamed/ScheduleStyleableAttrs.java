package unnamed;

/**
 * The attributes CardItemView reads (declare-styleable CardItemView).
 */
public final class ScheduleStyleableAttrs {
    public static final int[] CardItemView = R.styleable.CardItemView;
    public static final int CardItemView_titleText = R.styleable.CardItemView_titleText;
    public static final int CardItemView_titleIcon = R.styleable.CardItemView_titleIcon;
    public static final int CardItemView_dividerVisible = R.styleable.CardItemView_dividerVisible;
}
