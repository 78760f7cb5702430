package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes n83 through the map serializer built from fb0.k(fb0.y(lo7.a), y73.a_4), wrapping and
 * unwrapping the map.
 */
public final class o83 implements KSerializer<n83> {
    public static final o83 a_4 = new o83();

    public static final SerialDescriptor b = a.b;

    @Override
    public void serialize(Encoder encoder, n83 value) {
        d53.f(encoder, "encoder");
        d53.f(value, "value");
        z73.c(encoder);
        // A fresh delegate is built on each call. It is the same expression the descriptor uses,
        // so the structures match.
        fb0.k(fb0.y(lo7.a), y73.a_4).serialize(encoder, value);
    }

    @Override
    public n83 deserialize(Decoder decoder) {
        d53.f(decoder, "decoder");
        z73.b(decoder);
        return new n83(
                (Map) fb0.k(fb0.y(lo7.a), y73.a_4).deserialize(decoder)
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    /**
     * Copies the delegate descriptor in everything but the serial name, which is reported as
     * "kotlinx.serialization.json.JsonObject".
     */
    public static final class a implements SerialDescriptor {
        public static final o83.a b = new o83.a();
        public static final String c = "kotlinx.serialization.json.JsonObject";

        public final SerialDescriptor a =
                fb0.k(fb0.y(lo7.a), y73.a_4).getDescriptor();

        @Override
        public String a() {
            return c;
        }

        @Override
        public boolean c() {
            return a.c();
        }

        @Override
        public int d(String name) {
            d53.f(name, "name");
            return a.d(name);
        }

        @Override
        public m47 e() {
            return a.e();
        }

        @Override
        public List<Annotation> f() {
            return a.f();
        }

        @Override
        public int g() {
            return a.g();
        }

        @Override
        public String h(int index) {
            return a.h(index);
        }

        @Override
        public boolean i() {
            return a.i();
        }

        @Override
        public List<Annotation> j(int index) {
            return a.j(index);
        }

        @Override
        public SerialDescriptor k(int index) {
            return a.k(index);
        }

        @Override
        public boolean l(int index) {
            return a.l(index);
        }
    }
}
