package unnamed;

/** The primitive a primary-checked set stands for; it declares no operation of its own. */
public interface CryptoPrimitive {
}
