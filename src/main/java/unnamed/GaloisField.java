/*
 * Arithmetic in a binary finite field GF(size), built from a primitive polynomial. The constructor
 * precomputes exponent and logarithm tables, so multiply, inverse and log reduce to table lookups,
 * and addition is plain XOR. The zero and one polynomials are built once per field, and
 * buildMonomial shares zero. The static fields are ready-made fields with different sizes and
 * generator bases.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField DATA_MATRIX_FIELD = new GaloisField(1033, 1024, 1);
    public static final GaloisField AZTEC_PARAM_FIELD = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_BASE_0 = new GaloisField(285, 256, 0);
    public static final GaloisField AZTEC_DATA_FIELD = new GaloisField(301, 256, 1);
    /**
     * These are aliases, not new fields: FIELD_256 is the same object as AZTEC_DATA_FIELD, and
     * MAXICODE_FIELD_64 is the same object as AZTEC_PARAM_FIELD.
     */
    public static final GaloisField FIELD_256 = AZTEC_DATA_FIELD;
    public static final GaloisField MAXICODE_FIELD_64 = AZTEC_PARAM_FIELD;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;
    public final GaloisPoly one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Precompute the exponent and logarithm tables of the field.
        int value = 1;
        int index = 0;
        // Each step multiplies by 2 and reduces by the primitive polynomial. For FIELD_16
        // (primitive 19) the sequence runs 1, 2, 4, 8, then 16 reduces to (16^19)&15 = 3, then 6,
        // 12, and 24 reduces to 11.
        while (index < size) {
            this.expTable[index] = value;
            value <<= 1;
            if (value >= size) {
                // Masking with size-1 keeps only the low bits. That holds the value below size
                // when size is a power of two, as in every field defined above.
                value = (value ^ primitive) & size - 1;
            }
            ++index;
        }
        // In GF(16), exp[15] is 1 again, so stopping at size-2 leaves logTable[1] at 0.
        // logTable[0] is never set, which is why log rejects 0.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    public final GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient yields the shared zero polynomial, whatever the degree.
        if (coefficient == 0) {
            return this.zero;
        }
        // The array has degree+1 entries: the first holds the coefficient and the rest stay zero.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = exp[size-1-log a]. In GF(16), inverse(2) = exp[16-1-1] = exp[14] = 9, and
        // 2·9 = 1.
        return this.expTable[this.size - this.logTable[value] - 1];
    }

    public final int log(int value) {
        if (value == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[value];
    }

    /**
     * Addition and subtraction are the same operation in characteristic 2, a bitwise XOR, so 5+3 =
     * 6 and 6-3 = 5.
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    /**
     * There is no range check: value must lie in 0..size-1, or the array access throws.
     */
    public final int exp(int value) {
        return this.expTable[value];
    }

    public final int getGeneratorBase() {
        return this.generatorBase;
    }

    public final GaloisPoly getZero() {
        return this.zero;
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] expTable = this.expTable;
        int[] logTable = this.logTable;
        // Adds logs modulo size-1, the order of the nonzero elements. In GF(16), 2·9 gives
        // exp[(1+14)%15] = exp[0] = 1.
        return expTable[(logTable[a] + logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + "," + this.size + ")";
    }
}
