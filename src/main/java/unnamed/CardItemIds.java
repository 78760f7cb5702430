package unnamed;

/**
 * Ids of the views a menu card binds (CardItemBinding).
 */
public final class CardItemIds {
    public static final int leftIcon = R.id.leftIcon;
    public static final int rightIcon = R.id.rightIcon;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
}
