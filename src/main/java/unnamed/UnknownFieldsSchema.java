/*
 * Adapts the shaded protobuf UnknownFieldSchema used by Tink to messages derived from
 * GeneratedMessageLite, whose unknownFields field holds an UnknownFieldSetLite; both schema type
 * parameters are that set type. Reads and writes of that field go through g and p. The other
 * overrides either forward to a method of the set or, for the adders a through e, pair a field
 * number with a wire-type code before handing the value to fields.n.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Reader;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;
import com.google.crypto.tink.shaded.protobuf.WireFormat;
import com.google.crypto.tink.shaded.protobuf.Writer;

public class UnknownFieldsSchema extends UnknownFieldSchema<UnknownFieldSetLite, UnknownFieldSetLite> {
    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public UnknownFieldSetLite k(UnknownFieldSetLite message, UnknownFieldSetLite other) {
        return !other.equals(UnknownFieldSetLite.e()) ? UnknownFieldSetLite.k(message, other) : message;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public UnknownFieldSetLite f(Object message) {
        UnknownFieldSetLite fields = g(message);
        if (fields == UnknownFieldSetLite.e()) {
            UnknownFieldSetLite created = UnknownFieldSetLite.l();
            p(message, created);
            return created;
        }
        return fields;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public UnknownFieldSetLite g(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public int h(UnknownFieldSetLite fields) {
        return fields.f();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public int i(UnknownFieldSetLite fields) {
        return fields.g();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public UnknownFieldSetLite n() {
        return UnknownFieldSetLite.l();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void o(Object message, UnknownFieldSetLite fields) {
        p(message, fields);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void p(Object message, UnknownFieldSetLite unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public UnknownFieldSetLite r(UnknownFieldSetLite fields) {
        fields.j();
        return fields;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void s(UnknownFieldSetLite fields, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        fields.o(writer);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void t(UnknownFieldSetLite fields, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        fields.q(writer);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void j(Object message) {
        g(message).j();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public boolean q(Reader reader) {
        return false;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void a(UnknownFieldSetLite fields, int number, int value) {
        fields.n(WireFormat.c(number, 5), value);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void b(UnknownFieldSetLite fields, int number, long value) {
        fields.n(WireFormat.c(number, 1), value);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void c(UnknownFieldSetLite fields, int number, UnknownFieldSetLite group) {
        fields.n(WireFormat.c(number, 3), group);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void d(UnknownFieldSetLite fields, int number, ByteString bytes) {
        fields.n(WireFormat.c(number, 2), bytes);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.UnknownFieldSchema
    public void e(UnknownFieldSetLite fields, int number, long value) {
        fields.n(WireFormat.c(number, 0), value);
    }
}
