/*
 * Bit-mixing helpers. scramble splits the low 32 bits of a value into two shorts and combines them
 * with adds, xors, shifts and 16-bit rotations into three shorts packed into a long; mix64 applies
 * xor-shift and multiply rounds.
 */
package unnamed;

public class HashMixer {

	// Mixes the two 16-bit halves of the low 32 bits of x.
	public static long scramble(long x) {
		short s0;
		short s1 = (short) (x & 0xffff);
		short s2 = (short) (x >>> 16 & 0xffff);
		s0 = (short) (s1 + s2);
		short s3 = (short) HashMixer.rotateLeft16(s0, 9);
		s0 = (short) (s1 + s3);
		short s4 = (short) (s2 ^= s1);
		short s5 = (short) HashMixer.rotateLeft16(s1, 13);
		s1 = (short) (s5 ^ s4);
		s5 = (short) (s4 << 5);
		s1 = (short) (s1 ^ s5);
		s4 = (short) HashMixer.rotateLeft16(s4, 10);
		x = (long) s0 << 16;
		return (x |= (long) s4) << 16 | (long) s1;
	}

	public static short rotateLeft16(short v, int bits) {
		// Rotates within 16 bits. For example, v = 0x8000 with bits 1 gives 0x0001: the top bit
		// wraps to the bottom.
		return (short) (v << bits | (v & 0xffff) >>> 16 - bits);
	}

	public static long mix64(long x) {
		x = (x ^ x >>> 33) * 7109453100751455733L;
		x = (x ^ x >>> 28) * -3808689974395783757L;
		// Keeps only the high 32 bits, so the result always lies in 0 to 2^32 - 1.
		return x >>> 32;
	}

}
