/*
 * Base loader that builds typefaces from streams or font resources. It copies the font bytes into
 * a temporary file, creates the Typeface from that file, and deletes the file on every path,
 * returning null for ordinary failures. findBestFont picks one font from a family by weight and
 * italic flag, using selectBestFont, which works on any item type through a FontCandidate adapter.
 */
package unnamed;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    @SuppressLint({"BanConcurrentHashMap"})
    public ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> typefaceCache = new ConcurrentHashMap<>();

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        Typeface typeface;
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        // When no temporary file is available, the method returns null without reading the stream.
        if (cacheFile == null) {
            return null;
        }
        try {
            // A failed copy yields null rather than an exception.
            if (!TypefaceCompatUtil.copyToFile(cacheFile, inputStream)) {
                typeface = null;
            } else {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            }
        } catch (RuntimeException e) {
            // A RuntimeException while copying or creating the typeface becomes a null result.
            cacheFile.delete();
            return null;
        } catch (Throwable t) {
            // Any other Throwable propagates, but only after the temporary file is removed.
            cacheFile.delete();
            throw t;
        }
        // The temporary file is only needed while the typeface is being created.
        cacheFile.delete();
        return typeface;
    }

    /**
     * Same flow as createFromInputStream, but the bytes come from the resource id; path and style
     * are not used.
     */
    public Typeface createFromResourcesFile(Context context, Resources res, int id, String path, int style) {
        Typeface typeface;
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(cacheFile, res, id)) {
                typeface = null;
            } else {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            }
        } catch (RuntimeException e) {
            cacheFile.delete();
            return null;
        } catch (Throwable t) {
            cacheFile.delete();
            throw t;
        }
        cacheFile.delete();
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontFamilyFiles(Context context, CancellationSignal signal, FontsContractCompat.FontInfo[] fonts, int style) {
        throw null;
    }

    /**
     * Adapts FontInfo's weight and italic flag to FontCandidate and delegates the choice to
     * selectBestFont.
     */
    public FontsContractCompat.FontInfo findBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        return selectBestFont(fonts, style, new FontCandidate<FontsContractCompat.FontInfo>() {
            @Override
            public int getWeight(FontsContractCompat.FontInfo item) {
                return item.getWeight();
            }

            @Override
            public boolean isItalic(FontsContractCompat.FontInfo item) {
                return item.isItalic();
            }
        });
    }

    /**
     * Accessor pair that lets selectBestFont score items of any type.
     */
    public interface FontCandidate<T> {
        int getWeight(T item);

        boolean isItalic(T item);
    }

    // Picks the font whose weight is closest to the requested one (bold or regular),
    // preferring a matching italic flag on ties.
    public static <T> T selectBestFont(T[] fonts, int style, FontCandidate<T> fontCandidate) {
        // Bit 0 of style selects bold (700) over regular (400), and bit 1 requests italic. Weight
        // distance counts double and an italic mismatch adds 1. For bold italic, an upright 700
        // font scores 1 and beats an italic 600 font, which scores 200.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            int score = (Math.abs(fontCandidate.getWeight(font) - targetWeight) * 2) + (fontCandidate.isItalic(font) == italic ? 0 : 1);
            // The strict comparison keeps the earliest font among equal scores, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }
}
