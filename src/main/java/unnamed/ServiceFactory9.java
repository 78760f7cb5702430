/*
 * Provider that picks one of four products from a tag fixed by the constructor. The marker array's
 * type only selects the overload, and its value is unused. Tag 0 returns the provided instance
 * after a null check, tags 1 and 2 wrap the context in a service or a store, and tag 3 wraps it in
 * a helper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceFactory9 implements ValueProvider3 {
  public final int type;
  public final ValueProvider3 provider;

  public ServiceFactory9(ValueProvider3<ProvidedInstance> provider) {
    type = 0;
    this.provider = provider;
  }

  public ServiceFactory9(ValueProvider3<Context> provider, byte[] marker) {
    type = 1;
    this.provider = provider;
  }

  public ServiceFactory9(ValueProvider3<Context> provider, char[] marker) {
    type = 2;
    this.provider = provider;
  }

  public ServiceFactory9(ValueProvider3<Context> provider, short[] marker) {
    type = 3;
    this.provider = provider;
  }

  public static ServiceFactory9 forContext(ValueProvider3<Context> provider) {
    // Casting null to short[] selects the tag-3 constructor among the overloads, which all accept
    // null.
    return new ServiceFactory9(provider, (short[]) null);
  }

  // The constructor variant chosen decides which object is produced.
  @Override
  public final Object get() {
    int type = this.type;
    if (type != 0) {
      if (type != 1) {
        if (type != 2) {
          Context context = (Context) provider.get();
          return new ContextBackedHelper(context);
        }
        // Types 1 and 2 require the provider to be a ContextProvider2; any other provider
        // throws ClassCastException.
        Context context = ((ContextProvider2) provider).get();
        return new ContextBackedStore(context);
      }
      Context context = ((ContextProvider2) provider).get();
      return new ContextBackedService(context);
    }
    // The null check raises NullPointerException when the provider yields null.
    ProvidedInstance instance = (ProvidedInstance) provider.get();
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
