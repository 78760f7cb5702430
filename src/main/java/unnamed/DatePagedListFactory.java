/*
 * Supplies DatePagedList objects for dependency injection: get() takes a converter from the
 * wrapped provider and hands it to provide(), which builds a new list. create() only wraps the
 * constructor.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Date;

public final class DatePagedListFactory implements Provider<DatePagedList> {
  public final Provider<Mapper3<Date, String>> dateConverterProvider;

  public DatePagedListFactory(Provider<Mapper3<Date, String>> dateConverterProvider) {
    this.dateConverterProvider = dateConverterProvider;
  }

  @Override
  public DatePagedList get() {
    // Nothing is cached here, so each call asks the provider again and returns a new list.
    return provide(dateConverterProvider.get());
  }

  public static DatePagedListFactory create(Provider<Mapper3<Date, String>> dateConverterProvider) {
    return new DatePagedListFactory(dateConverterProvider);
  }

  public static DatePagedList provide(Mapper3<Date, String> dateConverter) {
    return new DatePagedList(dateConverter);
  }
}
