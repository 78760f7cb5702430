/*
 * Renders bytes as a printable string with backslash escapes: double quotes, apostrophes and
 * backslashes get a leading backslash, bytes 7 to 13 become letter escapes, printable ASCII 32 to
 * 126 passes through, and every other byte becomes a backslash and three octal digits.
 * ByteSequence abstracts the byte source, so escapeBytes can wrap a ByteString, and escapeString
 * first encodes a String as UTF-8. For example, a byte 10 becomes the two characters backslash and
 * n.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class TextEscaper {

    public interface ByteSequence {

        byte byteAt(int i);

        int size();
    }

    public static String escapeBytes(final ByteString bytes) {
        return toEscapedString(new ByteSequence() {

            @Override
            public byte byteAt(int i) {
                return bytes.byteAt(i);
            }

            @Override
            public int size() {
                return bytes.size();
            }
        });
    }

    public static String toEscapedString(ByteSequence byteSequence) {
        // The capacity is only the output length when no byte needs an escape; escapes make the
        // result longer.
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte bByteAt = byteSequence.byteAt(i);
            if (bByteAt != 34) {
                if (bByteAt != 39) {
                    if (bByteAt != 92) {
                        switch (bByteAt) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so the values 0x80 to 0xFF arrive as
                                // negative numbers, fail this range test and take the octal path.
                                if (bByteAt >= 32 && bByteAt <= 126) {
                                    sb.append((char) bByteAt);
                                    break;
                                }
                                // Non-printable bytes become three-digit octal escapes.
                                sb.append('\\');
                                // Worked example: byte -1 (0xFF) widens to int -1, and (-1 >>> 6)
                                // & 3 = 3, (-1 >>> 3) & 7 = 7 and -1 & 7 = 7 give the escape 377;
                                // the & 3 mask drops the sign-extended high bits, and byte 0 gives
                                // 000.
                                sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                                sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                                sb.append((char) ((bByteAt & 7) + 48));
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static String escapeString(String str) {
        // Each non-ASCII character becomes several UTF-8 bytes, and each of those bytes gets its
        // own octal escape.
        return escapeBytes(ByteString.copyFromUtf8(str));
    }
}
