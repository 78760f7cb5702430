/*
 * Immutable document entry made of a URL and a publication time, both kept as plain strings.
 * Equality, hashing and toString use only these two fields, not anything held by
 * BaseDocumentModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreviousOfferDocumentModel extends BaseDocumentModel {

    public final String url;
    public final String publicationTime;

    public PreviousOfferDocumentModel(@NotNull String url, @NotNull String publicationTime) {
        // The superclass gets null; both strings are then null-checked, so a null argument throws
        // here before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(publicationTime, "publicationTime");
        this.url = url;
        this.publicationTime = publicationTime;
    }

    @NotNull
    public final String getPublicationTime() {
        return this.publicationTime;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviousOfferDocumentModel)) return false;
        PreviousOfferDocumentModel that = (PreviousOfferDocumentModel) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.publicationTime, that.publicationTime);
    }

    /**
     * Matches equals: url "a" (97) and publicationTime "b" (98) give 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        int h = this.url.hashCode();
        return (h * 31) + this.publicationTime.hashCode();
    }

    public String toString() {
        return "PreviousOfferDocumentModel(url=" + this.url + ", publicationTime=" + this.publicationTime + ')';
    }
}
