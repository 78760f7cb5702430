package unnamed;

/**
 * The orders repository ApiRepository stands for (no member is read).
 */
public interface OrdersRepository {
}
