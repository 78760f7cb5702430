package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Last step of the chain: it writes the request, reads the response and returns it.
 */
public final class HttpExchangeInterceptor implements x33 {
    public final boolean forWebSocket;

    public HttpExchangeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public dn6 intercept(x33.a chain) throws IOException {
        d53.f(chain, "chain");
        c66 realChain = (c66) chain;
        ny1 exchange = realChain.h();
        d53.d(exchange);
        yl6 request = realChain.j();
        am6 body = request.a();
        // Taken before anything is written. The builder also gets a second time, taken after the
        // response is read.
        long currentTimeMillis = System.currentTimeMillis();
        exchange.t(request);
        dn6.a responseBuilder = null;
        boolean notifyResponseStart = true;
        // A body is written only when nt2.b passes for the method and a body exists. Otherwise
        // only exchange.n() runs.
        if (nt2.b(request.h()) && body != null) {
            // With "Expect: 100-continue" the headers are sent first and the body only after the server agrees
            if (np7.s("100-continue", request.d("Expect"), true)) {
                exchange.f();
                responseBuilder = exchange.p(true);
                exchange.r();
                notifyResponseStart = false;
            }
            // If exchange.p(true) already gave a builder, the body is never written and that
            // builder becomes the response.
            if (responseBuilder == null) {
                // Here the sink is not closed, and the later exchange.e() is skipped for this
                // body.
                if (body.f()) {
                    exchange.f();
                    body.h(qo4.c(exchange.c(request, true)));
                } else {
                    va0 sink = qo4.c(exchange.c(request, false));
                    body.h(sink);
                    sink.close();
                }
            } else {
                exchange.n();
                if (!exchange.h().w()) {
                    exchange.m();
                }
            }
        } else {
            exchange.n();
        }
        if (body == null || !body.f()) {
            exchange.e();
        }
        if (responseBuilder == null) {
            responseBuilder = exchange.p(false);
            d53.d(responseBuilder);
            // The flag keeps exchange.r() from running again after the 100-continue branch already
            // ran it.
            if (notifyResponseStart) {
                exchange.r();
                notifyResponseStart = false;
            }
        }
        dn6 response = responseBuilder.r(request).i(exchange.h().s()).s(currentTimeMillis).q(System.currentTimeMillis()).c();
        int code = response.e();
        // Only one interim 100 is skipped. A second 100 would be returned as the final response.
        if (code == 100) {
            // An interim 100 response: read the actual response that follows it
            responseBuilder = exchange.p(false);
            d53.d(responseBuilder);
            if (notifyResponseStart) {
                exchange.r();
            }
            response = responseBuilder.r(request).i(exchange.h().s()).s(currentTimeMillis).q(System.currentTimeMillis()).c();
            code = response.e();
        }
        exchange.q(response);
        // On a 101 response with forWebSocket, the body becomes ip8.c instead of
        // exchange.o(response).
        dn6 finalResponse = (this.forWebSocket && code == 101 ? response.q().b(ip8.c).c() : response.q().b(exchange.o(response)).c());
        // A "close" Connection value, matched case-insensitively in either place, calls
        // exchange.m().
        if (np7.s("close", finalResponse.u().d("Connection"), true) || np7.s("close", dn6.j(finalResponse, "Connection", null, 2, null), true)) {
            exchange.m();
        }
        // A 204 or 205 with a positive content length raises ProtocolException. A null body or a
        // length of -1 passes.
        if (code == 204 || code == 205) {
            gn6 responseBody = finalResponse.a();
            if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                StringBuilder sb = new StringBuilder();
                sb.append("HTTP ");
                sb.append(code);
                sb.append(" had non-zero Content-Length: ");
                gn6 bodyForLength = finalResponse.a();
                sb.append(bodyForLength != null ? Long.valueOf(bodyForLength.contentLength()) : null);
                throw new ProtocolException(sb.toString());
            }
        }
        return finalResponse;
    }
}
