/*
 * One class covering four providers. Each constructor fixes caseIndex from 0 to 3, with the array
 * argument serving only to pick the overload. a() switches on that index to build a different
 * object from the delegate.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements q89 {
    public final int caseIndex;
    public final q89 delegate;

    public SwitchingProvider(q89<d69> provider) {
        this.caseIndex = 0;
        this.delegate = provider;
    }

    public SwitchingProvider(q89<zb9> provider, byte[] marker) {
        this.caseIndex = 1;
        this.delegate = provider;
    }

    public SwitchingProvider(q89<Context> provider, char[] marker) {
        this.caseIndex = 2;
        this.delegate = provider;
    }

    public SwitchingProvider(q89<d69> provider, short[] marker) {
        this.caseIndex = 3;
        this.delegate = provider;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                return new z89((d69) this.delegate.a());
            case 1:
                return new r69(n89.c(this.delegate));
            case 2:
                // Case 2 casts the delegate to lb9, so its constructor needs an lb9 instance. Case
                // 1 hands the delegate itself to n89.c instead of reading a value from it.
                Context applicationContext = ((lb9) this.delegate).a();
                return new g99(applicationContext);
            default:
                return new v99((d69) this.delegate.a());
        }
    }
}
