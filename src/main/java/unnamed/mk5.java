package unnamed;

public class mk5<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.f0, PublicKeyProtoT extends com.google.crypto.tink.shaded.protobuf.f0>
        extends ra3<PrimitiveT, KeyProtoT> {

    public final nk5<KeyProtoT, PublicKeyProtoT> c;
    public final za3<PublicKeyProtoT> d;

    public mk5(
            nk5<KeyProtoT, PublicKeyProtoT> keyFactory,
            za3<PublicKeyProtoT> publicKeyFactory,
            Class<PrimitiveT> primitiveClass) {
        super(keyFactory, primitiveClass);
        this.c = keyFactory;
        this.d = publicKeyFactory;
    }
}
