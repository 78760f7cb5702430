package unnamed;

public final class BringIntoViewEffect extends nc3<dn1> implements lg2<en1, dn1> {

	public final ca0 requester;
	public final fa0 bringIntoView;

	@Override
	public final dn1 D(en1 disposableeffectscope) {
		d53.f(disposableeffectscope, "$this$DisposableEffect");
		((da0) requester).b().b(bringIntoView);
		return new BringIntoViewDisposable(requester, bringIntoView);
	}

	public BringIntoViewEffect(ca0 requester, fa0 bringIntoView) {
		super(1);
		this.requester = requester;
		this.bringIntoView = bringIntoView;
	}
}
