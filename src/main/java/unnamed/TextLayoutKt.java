/*
 * Reuses or rebuilds immutable TextLayoutParams. Each update function compares the current
 * parameters with the new inputs field by field and returns the same object when nothing differs,
 * otherwise a new one. updateLayout works on annotated text with placeholders, updateLayoutText on
 * a plain string, and updateLayout$default fills in defaults for omitted trailing arguments before
 * delegating. Because an unchanged input gives back the identical instance, a caller can check by
 * reference whether anything changed.
 */
package unnamed;

import java.util.List;

public final class TextLayoutKt {
    /**
     * A shared pair of two empty range lists, one typed for placeholders and one for composable
     * content.
     */
    public static final Pair<List<AnnotatedText.Range<Placeholder>>, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>>> EmptyTextRanges = new Pair<>(CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final TextLayoutParams updateLayout(TextLayoutParams current, AnnotatedText text, TextStyle2 style, Density density, FontFamily.Resolver fontFamilyResolver, boolean softWrap, int overflow, int maxLines, List<AnnotatedText.Range<Placeholder>> placeholders) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        TextLayoutParams result;
        // Text, style, density and placeholders compare by equals, while fontFamilyResolver
        // compares by reference, so an equal but distinct resolver still forces a new object.
        if (!Intrinsics.areEqual(current.getText(), text)
                || !Intrinsics.areEqual(current.getStyle(), style)
                || current.getSoftWrap() != softWrap
                || !TextOverflowPolicy.areEqual(current.getOverflow(), overflow)
                || current.getMaxLines() != maxLines
                || !Intrinsics.areEqual(current.getDensity(), density)
                || !Intrinsics.areEqual(current.getPlaceholders(), placeholders)
                || current.getFontFamilyResolver() != fontFamilyResolver) {
            // The constructor takes maxLines before softWrap and overflow, which differs from this
            // method's parameter order.
            result = new TextLayoutParams(text, style, maxLines, softWrap, overflow, density, fontFamilyResolver, placeholders, null);
        } else {
            result = current;
        }

        return result;
    }

    /**
     * mask marks omitted arguments, one bit per parameter position: 32 for softWrap, 64 for
     * overflow, 128 for maxLines. For example, mask 160 (32 + 128) gives softWrap true and
     * maxLines Integer.MAX_VALUE while keeping the passed overflow.
     */
    public static TextLayoutParams updateLayout$default(TextLayoutParams current, AnnotatedText text, TextStyle2 style, Density density, FontFamily.Resolver fontFamilyResolver, boolean softWrap, int overflow, int maxLines, List placeholders, int mask, Object handler) {
        boolean actualSoftWrap;
        if ((mask & 32) != 0) {
            actualSoftWrap = true;
        } else {
            actualSoftWrap = softWrap;
        }

        int actualOverflow;
        if ((mask & 64) != 0) {
            TextOverflowPolicy.Companion companion = TextOverflowPolicy.Companion;
            // An omitted overflow takes the policy's default value.
            actualOverflow = companion.getDefault();
        } else {
            actualOverflow = overflow;
        }

        int actualMaxLines;
        if ((mask & 128) != 0) {
            // An omitted maxLines becomes Integer.MAX_VALUE.
            actualMaxLines = Integer.MAX_VALUE;
        } else {
            actualMaxLines = maxLines;
        }

        return updateLayout(current, text, style, density, fontFamilyResolver, actualSoftWrap, actualOverflow, actualMaxLines, placeholders);
    }

    public static final TextLayoutParams updateLayoutText(TextLayoutParams current, String text, TextStyle2 style, Density density, FontFamily.Resolver fontFamilyResolver, boolean softWrap, int overflow, int maxLines) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        TextLayoutParams result;
        // Only the raw string is compared, and placeholders are not checked, so a current value
        // whose text carries annotations is still reused when the string and other fields match.
        if (!Intrinsics.areEqual(current.getText().getText(), text)
                || !Intrinsics.areEqual(current.getStyle(), style)
                || current.getSoftWrap() != softWrap
                || !TextOverflowPolicy.areEqual(current.getOverflow(), overflow)
                || current.getMaxLines() != maxLines
                || !Intrinsics.areEqual(current.getDensity(), density)
                || current.getFontFamilyResolver() != fontFamilyResolver) {
            // Wraps the string in an AnnotatedText with no span lists.
            AnnotatedText annotatedText = new AnnotatedText(text, null, null, 6, null);
            // Placeholders are passed as null with 128, the bit at their position in the same
            // scheme updateLayout$default uses, so they take the constructor's default.
            result = new TextLayoutParams(annotatedText, style, maxLines, softWrap, overflow, density, fontFamilyResolver, null, 128, null);
        } else {
            result = current;
        }

        return result;
    }
}
