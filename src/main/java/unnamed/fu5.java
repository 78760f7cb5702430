package unnamed;

/**
 * The order card's dimensions (OrderViewHolder4): the offset of a card grouped with others.
 */
public final class fu5 {
    public static final int a = R.dimen.order_group_offset;
}
