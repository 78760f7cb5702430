/*
 * Dagger factory returning the SelfieManager held by a SelfieModule. get asks the module on each
 * call, and Preconditions.checkNotNull turns a null result into a NullPointerException instead of
 * injecting null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SelfieManagerFactory implements Factory<SelfieManager> {
    public final SelfieModule module;

    public SelfieManagerFactory(SelfieModule selfieModule) {
        this.module = selfieModule;
    }

    public static SelfieManagerFactory create(SelfieModule selfieModule) {
        return new SelfieManagerFactory(selfieModule);
    }

    public static SelfieManager provideInstance(SelfieModule selfieModule) {
        return Preconditions.checkNotNull(selfieModule.getSelfieManager());
    }

    @Override
    public SelfieManager get() {
        return provideInstance(this.module);
    }
}
