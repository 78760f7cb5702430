/*
 * Creates Android text paragraphs, either from prepared intrinsics or from raw text plus style,
 * span, placeholder, density and font resolver inputs. Also holds two text layout helpers: a line
 * index search and a mapping from TextAlign to an integer code.
 */
package unnamed;

import java.util.List;

public final class ParagraphFactory {

    public static final Paragraph createParagraph(ParagraphIntrinsics paragraphIntrinsics, int i, boolean z, long j) {
        Intrinsics.checkNotNullParameter(paragraphIntrinsics, "paragraphIntrinsics");
        // The intrinsics must be AndroidParagraphIntrinsics, or this cast throws
        // ClassCastException.
        return new AndroidParagraph((AndroidParagraphIntrinsics) paragraphIntrinsics, i, z, j, null);
    }

    public static final Paragraph createParagraphWithSpans(String str, TextStyle textStyle,
            List<AnnotatedString.Range<SpanStyle>> list, List<AnnotatedString.Range<Placeholder>> list2, int i,
            boolean z, long j, Density density, FontFamily.Resolver resolver) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(textStyle, "style");
        Intrinsics.checkNotNullParameter(list, "spanStyles");
        Intrinsics.checkNotNullParameter(list2, "placeholders");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(resolver, "fontFamilyResolver");
        // Builds the intrinsics first, then creates the paragraph the same way createParagraph
        // does.
        return new AndroidParagraph(new AndroidParagraphIntrinsics(str, textStyle, list, list2, resolver, density), i,
                z, j, null);
    }

    public static final int findLineIndex(TextLayout textLayout, int i) {
        int lineCount = textLayout.h();
        // Returns the first index whose g value exceeds i, or h() when none does. With g values 5,
        // 10 and 15 and i = 10, the result is 2, because an equal value does not count.
        for (int i2 = 0; i2 < lineCount; i2++) {
            if (textLayout.g(i2) > i) {
                return i2;
            }
        }
        return textLayout.h();
    }

    public static final int computeAlignmentIndex(TextAlign textAlign) {
        TextAlign.Companion companion = TextAlign.Companion;
        // Five checks in order map their matches to 3, 4, 2, 0 and 1. A null alignment fails the
        // first three checks and passes the fourth, giving 0; a value matching none of the five
        // also ends at 0.
        if (textAlign != null ? TextAlign.j(textAlign.m(), companion.d()) : false) {
            return 3;
        }
        if (textAlign != null ? TextAlign.j(textAlign.m(), companion.e()) : false) {
            return 4;
        }
        if (textAlign != null ? TextAlign.j(textAlign.m(), companion.a()) : false) {
            return 2;
        }
        if (textAlign != null ? TextAlign.j(textAlign.m(), companion.f()) : true) {
            return 0;
        }
        return (textAlign != null ? TextAlign.j(textAlign.m(), companion.b()) : false) ? 1 : 0;
    }

    public static final int access$findLineIndex(TextLayout textLayout, int i) {
        return findLineIndex(textLayout, i);
    }

    public static final int access$computeAlignmentIndex(TextAlign textAlign) {
        return computeAlignmentIndex(textAlign);
    }
}
