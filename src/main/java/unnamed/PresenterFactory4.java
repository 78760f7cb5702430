/*
 * Dagger factory that builds a MeetingViewModel from the interactor and geocoder providers, then
 * hands it with the optional error callback to Injector.inject. Each get() call builds a new
 * instance. create and newInstance are static entry points for the same wiring.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Optional;
import javax.inject.Provider;

public final class PresenterFactory4 implements Factory<MeetingViewModel> {
  /**
   * Field order differs from constructor order. The interactor comes first both in the constructor
   * and in newInstance.
   */
  public final Provider<GeocoderSource> settingsProvider;
  public final Provider<MeetingInteractor> sourceProvider;
  public final Provider<Optional<ErrorCallback2>> optionalProvider;

  public PresenterFactory4(final Provider<MeetingInteractor> sourceProvider, final Provider<GeocoderSource> settingsProvider, final Provider<Optional<ErrorCallback2>> optionalProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public MeetingViewModel get() {
    MeetingViewModel vm = newInstance(this.sourceProvider.get(), this.settingsProvider.get());
    // Injector.inject runs only after the constructor returns, so the ViewModel's constructor
    // cannot see what it supplies.
    Injector.inject(vm, this.optionalProvider.get());
    return vm;
  }

  public static PresenterFactory4 create(Provider<MeetingInteractor> sourceProvider, Provider<GeocoderSource> settingsProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
    return new PresenterFactory4(sourceProvider, settingsProvider, optionalProvider);
  }

  public static MeetingViewModel newInstance(MeetingInteractor source, GeocoderSource settings) {
    return new MeetingViewModel(source, settings);
  }
}
