package unnamed;

public final class BringIntoViewRequesterKt {

    public static final x34 bringIntoViewRequester(x34 modifier, final ca0 bringIntoViewRequester)
    {
        d53.f(modifier, "<this>");
        d53.f(bringIntoViewRequester, "bringIntoViewRequester");

        // Inspector info of the modifier
        final class InspectorLambda extends nc3 implements lg2 {

            public final void inspect(b23 info)
            {
                d53.f(info, "$this$null");
                info.b("bringIntoViewRequester");
                info.a().b("bringIntoViewRequester", bringIntoViewRequester);
            }

            public InspectorLambda()
            {
                super(1);
            }

            @Override
            public Object D(Object obj)
            {
                inspect((b23)obj);
                return rk8.a;
            }
        }

        final class ComposedLambda extends nc3 implements bh2 {

            public final x34 composeModifier(x34 composed, ws0 composer, int i)
            {
                d53.f(composed, "$this$composed");
                // Builds the modifier result. It is the remembered fa0 responder, registered with
                // the requester only when the requester is a da0.
                composer.e(-992853993);
                aa0 parent = ja0.b(composer, 0);
                composer.e(1157296644);
                boolean flag = composer.O(parent);
                Object obj = composer.f();
                // Keeps the remembered responder unless the parent changed or nothing is stored
                // yet. A changed parent gets a new fa0 built around it.
                if(flag || obj == ws0.a_4.a())
                {
                    obj = new fa0(parent);
                    composer.G(obj);
                }
                composer.K();
                fa0 responder = (fa0)obj;
                ca0 requester = bringIntoViewRequester;
                // Only da0 requesters get the effect. Other ca0 implementations still receive the
                // responder, but nothing is registered with them.
                if(requester instanceof da0)
                    iu1.a(requester, new BringIntoViewEffect(requester, responder), composer, 0);
                composer.K();
                return responder;
            }

            public ComposedLambda()
            {
                super(3);
            }

            @Override
            public Object z(Object obj1, Object obj2, Object obj3)
            {
                return composeModifier((x34)obj1, (ws0)obj2, ((Number)obj3).intValue());
            }
        }

        // The inspector lambda is built only when z13.c() is true. Otherwise z13.a() is passed in
        // its place.
        return vs0.c(modifier, z13.c() ? new InspectorLambda() : z13.a(), new ComposedLambda());
    }

    /**
     * Returns a new da0, the only requester type the modifier registers with.
     */
    public static final ca0 createBringIntoViewRequester()
    {
        return new da0();
    }
}
