/*
 * Adapts mha field sets to lha's operations. It reads and replaces the zzc field of
 * ProtoBaseMessage instances and forwards sizing and writing to mha.
 */
package unnamed;

public final class UnknownFieldSetSchema extends lha {
    @Override
    public final int a(Object obj) {
        return ((mha) obj).a();
    }

    @Override
    public final int b(Object obj) {
        return ((mha) obj).b();
    }

    @Override
    public final Object c(Object obj) {
        return ((ProtoBaseMessage) obj).zzc;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        mha empty = mha.c();
        mha other = (mha) obj2;
        // When the incoming set equals mha.c(), obj is returned unchanged and no merge happens.
        return other.equals(empty) ? obj : mha.d((mha) obj, other);
    }

    @Override
    public final Object e() {
        return mha.e();
    }

    /**
     * The number is shifted left by three bits before it reaches h, so 5 becomes 40 with the low
     * three bits at zero; the long is boxed as the stored value.
     */
    @Override
    public final void f(Object obj, int i, long j) {
        ((mha) obj).h(i << 3, Long.valueOf(j));
    }

    @Override
    public final void g(Object obj) {
        ((ProtoBaseMessage) obj).zzc.f();
    }

    @Override
    public final void h(Object obj, Object obj2) {
        ((ProtoBaseMessage) obj).zzc = (mha) obj2;
    }

    @Override
    public final void i(Object obj, ProtoWriter writer) {
        ((mha) obj).i(writer);
    }
}
