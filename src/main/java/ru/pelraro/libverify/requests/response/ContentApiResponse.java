/*
 * Holds the outcome of a content request: a content stream, an entity tag, and whether the result
 * came from cache. Success depends only on a stream having been set.
 */
package ru.pelraro.libverify.requests.response;

import java.io.InputStream;

import ru.pelraro.libverify.requests.ContentRequest;
import ru.pelraro.verify.core.requests.response.ResponseBase;

public final class ContentApiResponse extends ResponseBase<ContentRequest> {
    private InputStream content;
    /**
     * Starts as an empty string rather than null, though setETag also accepts null.
     */
    private String eTag = "";
    private boolean isLoadedFromCache;

    public final InputStream getContent() {
        return this.content;
    }

    public final String getETag() {
        return this.eTag;
    }

    public final boolean isLoadedFromCache() {
        return this.isLoadedFromCache;
    }

    @Override
    public boolean isOk() {
        // Ignores the eTag and the cache flag; the response is OK only once setContent has stored
        // a non-null stream.
        return this.content != null;
    }

    public final void setContent(final InputStream content) {
        this.content = content;
    }

    public final void setETag(final String eTag) {
        this.eTag = eTag;
    }

    public final void setLoadedFromCache(final boolean isLoadedFromCache) {
        this.isLoadedFromCache = isLoadedFromCache;
    }
}
