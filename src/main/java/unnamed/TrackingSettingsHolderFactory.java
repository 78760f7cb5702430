package unnamed;

public final class TrackingSettingsHolderFactory implements l02<TrackingSettingsHolder> {
  public final rp5<AppSettings> repositoryProvider;

  public final rp5<TrackManager> settingsProvider;

  public TrackingSettingsHolderFactory(rp5<AppSettings> repositoryProvider,
      rp5<TrackManager> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TrackingSettingsHolder get() {
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static TrackingSettingsHolderFactory create(rp5<AppSettings> repositoryProvider,
      rp5<TrackManager> settingsProvider) {
    return new TrackingSettingsHolderFactory(repositoryProvider, settingsProvider);
  }

  public static TrackingSettingsHolder newInstance(AppSettings repository, TrackManager settings) {
    return new TrackingSettingsHolder(repository, settings);
  }
}
