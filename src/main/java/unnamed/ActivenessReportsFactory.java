/*
 * Builds an ActivenessReportsViewModel on demand from four providers: an interactor, a calendar
 * converter, a day-details converter and an optional error callback. Each get call pulls a fresh
 * value from every provider. It builds the view model through newInstance and then passes the
 * error-callback value to Injector.inject. The static create and newInstance methods let callers
 * build the factory, or a bare view model, without an existing instance.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessReportsCalendarEntity;

import java.util.Optional;
import javax.inject.Provider;

public final class ActivenessReportsFactory
  implements Provider<ActivenessReportsViewModel>
{
  public final Provider<Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>> calendarMapperProvider;
  public final Provider<Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel>> mapperProvider;
  public final Provider<Optional<ErrorCallback2>> optionalProvider;
  public final Provider<ActivenessReportsInteractor> reportsProvider;
  
  public ActivenessReportsFactory(Provider<ActivenessReportsInteractor> paramProvider51, Provider<Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>> paramProvider52, Provider<Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel>> paramProvider53, Provider<Optional<ErrorCallback2>> paramProvider54)
  {
    reportsProvider = paramProvider51;
    calendarMapperProvider = paramProvider52;
    mapperProvider = paramProvider53;
    optionalProvider = paramProvider54;
  }
  
  public static ActivenessReportsFactory create(Provider<ActivenessReportsInteractor> paramProvider51, Provider<Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel>> paramProvider52, Provider<Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel>> paramProvider53, Provider<Optional<ErrorCallback2>> paramProvider54)
  {
    return new ActivenessReportsFactory(paramProvider51, paramProvider52, paramProvider53, paramProvider54);
  }
  
  /**
   * Takes only the three constructor arguments. The optional error callback is not among them; get
   * applies it afterwards.
   */
  public static ActivenessReportsViewModel newInstance(ActivenessReportsInteractor paramActivenessReportsInteractor, Converter<ActivenessReportsCalendarEntity, ActivenessReportsCalendarModel> paramMapper3, Converter<ActivenessDayDetailsEntity, ActivenessDayDetailsModel> paramMapper31)
  {
    return new ActivenessReportsViewModel(paramActivenessReportsInteractor, paramMapper3, paramMapper31);
  }
  
  public ActivenessReportsViewModel get()
  {
    ActivenessReportsViewModel localActivenessReportsViewModel = newInstance(reportsProvider.get(), calendarMapperProvider.get(), mapperProvider.get());
    // Injection happens after construction, so the view model exists before it receives the
    // callback. A view model obtained from newInstance alone does not get the callback from this
    // class.
    Injector.inject(localActivenessReportsViewModel, optionalProvider.get());
    return localActivenessReportsViewModel;
  }
}
