package unnamed;

public final class ProviderFactory4 implements Provider2<OrdersPriorityMapper> {
  public final Provider5<SequenceMapper> provider;

  public ProviderFactory4(Provider5<SequenceMapper> provider) {
    this.provider = provider;
  }

  public static ProviderFactory4 create(Provider5<SequenceMapper> provider) {
    return new ProviderFactory4(provider);
  }

  public static OrdersPriorityMapper newInstance(SequenceMapper mapper) {
    return new OrdersPriorityMapper(mapper);
  }

  @Override
  public OrdersPriorityMapper get() {
    return newInstance(this.provider.get());
  }
}
