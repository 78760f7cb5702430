package unnamed;

import java.util.Date;

public final class DatePagedListFactory implements Provider2<DatePagedList> {
  public final Provider5<Mapper3<Date, String>> dateConverterProvider;

  public DatePagedListFactory(Provider5<Mapper3<Date, String>> dateConverterProvider) {
    this.dateConverterProvider = dateConverterProvider;
  }

  @Override
  public DatePagedList get() {
    return provide(dateConverterProvider.get());
  }

  public static DatePagedListFactory create(Provider5<Mapper3<Date, String>> dateConverterProvider) {
    return new DatePagedListFactory(dateConverterProvider);
  }

  public static DatePagedList provide(Mapper3<Date, String> dateConverter) {
    return new DatePagedList(dateConverter);
  }
}
