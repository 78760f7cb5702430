package unnamed;

/**
 * Ids of the two cards a card pair binds (CardPairBinding).
 */
public final class CardPairIds {
    public static final int firstCard = R.id.firstCard;
    public static final int secondCard = R.id.secondCard;
}
