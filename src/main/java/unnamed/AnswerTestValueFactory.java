package unnamed;

import com.evtevex.rider.common.businesslayer.models.AnswerTestValueModel;

/**
 * Builds a new AnswerTestValue on every get(). The delegate mapper is taken from delegateProvider
 * on each call and is not cached here.
 */
public final class AnswerTestValueFactory implements l02<AnswerTestValue> {
  public final rp5<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider;

  public AnswerTestValueFactory(
      rp5<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AnswerTestValue get() {
    return newInstance(delegateProvider.get());
  }

  public static AnswerTestValueFactory create(
      rp5<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider) {
    return new AnswerTestValueFactory(delegateProvider);
  }

  public static AnswerTestValue newInstance(
      Mapper3<AnswerTestValueModel, AnswerModel> delegate) {
    return new AnswerTestValue(delegate);
  }
}
