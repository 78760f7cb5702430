package unnamed;

/**
 * ConfigMessage's type by its number (R8's form of a protobuf enum's forNumber). No file names the
 * type's values: each number stands for itself and 0 for an unknown one.
 */
public final class TypeNumbers {
    public static int fromNumber(int number) {
        return number;
    }
}
