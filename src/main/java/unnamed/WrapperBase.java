package unnamed;

/**
 * What BaseWrapper extends (it adds nothing; nothing reads a member).
 */
public class WrapperBase {
}
