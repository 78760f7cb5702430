package unnamed;

import com.google.protobuf.Internal;

/** The EnumVerifier of ConfigMessage's type field: a number is in range where TypeNumbers knows it. */
public final class TypeVerifier implements Internal.EnumVerifier {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public boolean isInRange(int number) {
        return TypeNumbers.fromNumber(number) != 0;
    }
}
