package unnamed;

public final class ScopedBlock<T, R>
{
    public final bh2<gf1<T, R>, T, pz0<? super R>, Object> block;
    
    public ScopedBlock(final bh2<? super gf1<T, R>, ? super T, ? super pz0<? super R>, ? extends Object> block) {
        d53.f(block, "block");
        this.block = (bh2<gf1<T, R>, T, pz0<? super R>, Object>)block;
    }
    
    public final bh2<gf1<T, R>, T, pz0<? super R>, Object> getBlock() {
        return this.block;
    }
}
