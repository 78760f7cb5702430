package unnamed;

public final class mk$a extends nc3<y08> implements lg2<md5, y08> {
    public static final mk$a a = new mk$a();

    public mk$a() {
        super(1);
    }

    @Override
    public final y08 D(md5 selectedItem) {
        d53.f(selectedItem, "");
        return new y08(selectedItem);
    }
}
