/*
 * Describes an outgoing call by method, version and a header map. A mutable nested builder
 * assembles the request, and the constructor checks it. Callers set method and version, either
 * directly or by copying them from an ApiRequest2 through fromCall, then add headers and call
 * build. The built request holds the builder's own header map by reference, so later changes made
 * through the builder show through in the request.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ApiRequest {
    public final Map<String, String> headers;
    public final String method;
    public final String version;

    public static class Builder {
        /**
         * Both defaults are empty strings, so build throws unless method and version have each
         * been set to a non-blank value.
         */
        public String method = "";
        public Map<String, String> headers = new HashMap();
        public String version = "";

        public Builder addHeader(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "args");
            this.headers.putAll(map);
            return this;
        }

        /**
         * Overwrites any method and version set earlier and merges the call's headers into the
         * current map; on a duplicate key the call's value replaces the existing one.
         */
        public Builder fromCall(ApiRequest2 call) {
            Intrinsics.checkNotNullParameter(call, "call");
            setMethod(call.getMethod());
            setVersion(call.getVersion());
            addHeaders(call.getHeaders());
            return this;
        }

        public final String getHeader(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return this.headers.get(key);
        }

        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        public final String getMethod() {
            return this.method;
        }

        public final RequestPayload getPayload() {
            return null;
        }

        public final String getVersion() {
            return this.version;
        }

        public Builder setMethod(String str) {
            Intrinsics.checkNotNullParameter(str, "method");
            this.method = str;
            return this;
        }

        public Builder setVersion(String str) {
            Intrinsics.checkNotNullParameter(str, "version");
            this.version = str;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }

    /**
     * Method is checked before version, so when both are blank the exception names the method.
     * Blank covers empty and whitespace-only strings, which includes the builder's defaults.
     */
    public ApiRequest(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "b");
        if (StringsKt.isBlank(builder.getMethod())) {
            throw new IllegalArgumentException("method is null or empty");
        } else if (StringsKt.isBlank(builder.getVersion())) {
            throw new IllegalArgumentException("version is null or empty");
        } else {
            this.method = builder.getMethod();
            this.version = builder.getVersion();
            this.headers = builder.getHeaders();
            builder.getPayload();
        }
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getMethod() {
        return this.method;
    }

    public final RequestPayload getPayload() {
        return null;
    }

    public final String getVersion() {
        return this.version;
    }
}
