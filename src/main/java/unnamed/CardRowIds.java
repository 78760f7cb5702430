package unnamed;

/**
 * Ids of the views a card row binds (CardRowBinding).
 */
public final class CardRowIds {
    public static final int title = R.id.title;
    public static final int description = R.id.description;
    public static final int price = R.id.price;
}
