/*
 * Wraps a y43 and implements dx3 by forwarding E, O, e, u and v unchanged. A instead answers with
 * a w62 built from the results of those queries. The minMax and widthHeight fields are fixed at
 * construction and select which query A uses.
 */
package unnamed;

public final class IntrinsicMeasurer implements dx3 {
    public final y43 measurable;
    public final b53 minMax;
    public final Dimension widthHeight;

    public IntrinsicMeasurer(y43 measurable, b53 minMax, Dimension widthHeight) {
        Intrinsics.f(measurable, "measurable");
        Intrinsics.f(minMax, "minMax");
        Intrinsics.f(widthHeight, "widthHeight");
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public Object E() {
        return this.measurable.E();
    }

    @Override
    public int O(int i) {
        return this.measurable.O(i);
    }

    @Override
    public int e(int i) {
        return this.measurable.e(i);
    }

    @Override
    public int u(int i) {
        return this.measurable.u(i);
    }

    @Override
    public int v(int i) {
        return this.measurable.v(i);
    }

    @Override
    public jc5 A(long constraints) {
        // For Width, the first w62 value is v of ConstraintsHelper.m(constraints) when minMax is
        // Max, and u of it otherwise; the second value is that m result itself. In the other case
        // n(constraints) comes first and e or O of it second.
        if (this.widthHeight == Dimension.Width) {
            return new w62(this.minMax == b53.Max ? this.measurable.v(ConstraintsHelper.m(constraints)) : this.measurable.u(ConstraintsHelper.m(constraints)), ConstraintsHelper.m(constraints));
        }
        return new w62(ConstraintsHelper.n(constraints), this.minMax == b53.Max ? this.measurable.e(ConstraintsHelper.n(constraints)) : this.measurable.O(ConstraintsHelper.n(constraints)));
    }
}
