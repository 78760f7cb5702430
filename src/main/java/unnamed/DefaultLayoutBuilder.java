/*
 * Turns one LayoutParams into a StaticLayout by copying each of its settings onto a
 * StaticLayout.Builder and building it once.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

/**
 * StaticLayoutFactory's builder: every setting through StaticLayout.Builder (API 23 on), the
 * justification mode from API 26 and fallback line spacing from API 28, where the platform has them.
 */
public final class DefaultLayoutBuilder implements LayoutBuilder {
    @Override
    public StaticLayout build(LayoutParams params) {
        // obtain takes the text, the range from start to end, the paint and the width, and each
        // chained setter copies one more param.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.getText(), params.getStart(), params.getEnd(), params.getPaint(), params.getWidth())
                .setTextDirection(params.getTextDir())
                .setAlignment(params.getAlignment())
                .setMaxLines(params.getMaxLines())
                .setEllipsize(params.getEllipsize())
                .setEllipsizedWidth(params.getEllipsizedWidth())
                .setLineSpacing(params.getLineSpacingExtra(), params.getLineSpacingMultiplier())
                .setIncludePad(params.getIncludePadding())
                .setBreakStrategy(params.getBreakStrategy())
                .setHyphenationFrequency(params.getHyphenationFrequency())
                .setIndents(params.getLeftIndents(), params.getRightIndents());
        // setJustificationMode exists only from API 26, so on older devices the justification
        // param is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(params.getJustificationMode());
        }
        // On API 27 and lower the fallback-spacing param is dropped, and the platform's own
        // behaviour applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(params.getUseFallbackLineSpacing());
        }
        return builder.build();
    }
}
