/*
 * Dagger-style provider that builds a new OrdersPriorityMapper on each get, using a SequenceMapper
 * from the wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider<OrdersPriorityMapper> {
  public final Provider<SequenceMapper> provider;

  public ProviderFactory4(Provider<SequenceMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory4 create(Provider<SequenceMapper> provider) {
    return new ProviderFactory4(provider);
  }

  public static OrdersPriorityMapper newInstance(SequenceMapper mapper) {
    return new OrdersPriorityMapper(mapper);
  }

  @Override
  public OrdersPriorityMapper get() {
    // Nothing is cached: every call asks the inner provider again and constructs a new mapper.
    return newInstance(this.provider.get());
  }
}
