package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Last step of the chain: it writes the request, reads the response and returns it.
 */
public final class HttpExchangeInterceptor implements Interceptor {
    public final boolean forWebSocket;

    public HttpExchangeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Exchange exchange = realChain.getExchange$okhttp();
        Intrinsics.checkNotNull(exchange);
        Request request = realChain.getRequest$okhttp();
        RequestBody body = request.body();
        // Taken before anything is written. The builder also gets a second time, taken after the
        // response is read.
        long currentTimeMillis = System.currentTimeMillis();
        exchange.writeRequestHeaders(request);
        Response.Builder responseBuilder = null;
        boolean notifyResponseStart = true;
        // A body is written only when HttpMethod.permitsRequestBody passes for the method and a body exists. Otherwise
        // only exchange.noRequestBody() runs.
        if (HttpMethod.permitsRequestBody(request.method()) && body != null) {
            // With "Expect: 100-continue" the headers are sent first and the body only after the server agrees
            if (StringsKt.equals("100-continue", request.header("Expect"), true)) {
                exchange.flushRequest();
                responseBuilder = exchange.readResponseHeaders(true);
                exchange.responseHeadersStart();
                notifyResponseStart = false;
            }
            // If exchange.readResponseHeaders(true) already gave a builder, the body is never written and that
            // builder becomes the response.
            if (responseBuilder == null) {
                // Here the sink is not closed, and the later exchange.finishRequest() is skipped for this
                // body.
                if (body.isDuplex()) {
                    exchange.flushRequest();
                    body.writeTo(Okio.buffer(exchange.createRequestBody(request, true)));
                } else {
                    BufferedSink sink = Okio.buffer(exchange.createRequestBody(request, false));
                    body.writeTo(sink);
                    sink.close();
                }
            } else {
                exchange.noRequestBody();
                if (!exchange.getConnection$okhttp().isMultiplexed$okhttp()) {
                    exchange.noNewExchangesOnConnection();
                }
            }
        } else {
            exchange.noRequestBody();
        }
        if (body == null || !body.isDuplex()) {
            exchange.finishRequest();
        }
        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(responseBuilder);
            // The flag keeps exchange.responseHeadersStart() from running again after the 100-continue branch already
            // ran it.
            if (notifyResponseStart) {
                exchange.responseHeadersStart();
                notifyResponseStart = false;
            }
        }
        Response response = responseBuilder.request(request).handshake(exchange.getConnection$okhttp().handshake()).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
        int code = response.code();
        // Only one interim 100 is skipped. A second 100 would be returned as the final response.
        if (code == 100) {
            // An interim 100 response: read the actual response that follows it
            responseBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(responseBuilder);
            if (notifyResponseStart) {
                exchange.responseHeadersStart();
            }
            response = responseBuilder.request(request).handshake(exchange.getConnection$okhttp().handshake()).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
            code = response.code();
        }
        exchange.responseHeadersEnd(response);
        // On a 101 response with forWebSocket, the body becomes Util.EMPTY_RESPONSE instead of
        // exchange.openResponseBody(response).
        Response finalResponse = (this.forWebSocket && code == 101 ? response.newBuilder().body(Util.EMPTY_RESPONSE).build() : response.newBuilder().body(exchange.openResponseBody(response)).build());
        // A "close" Connection value, matched case-insensitively in either place, calls
        // exchange.noNewExchangesOnConnection().
        if (StringsKt.equals("close", finalResponse.request().header("Connection"), true) || StringsKt.equals("close", finalResponse.header("Connection"), true)) {
            exchange.noNewExchangesOnConnection();
        }
        // A 204 or 205 with a positive content length raises ProtocolException. A null body or a
        // length of -1 passes.
        if (code == 204 || code == 205) {
            ResponseBody responseBody = finalResponse.body();
            if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                StringBuilder sb = new StringBuilder();
                sb.append("HTTP ");
                sb.append(code);
                sb.append(" had non-zero Content-Length: ");
                ResponseBody bodyForLength = finalResponse.body();
                sb.append(bodyForLength != null ? Long.valueOf(bodyForLength.contentLength()) : null);
                throw new ProtocolException(sb.toString());
            }
        }
        return finalResponse;
    }
}
