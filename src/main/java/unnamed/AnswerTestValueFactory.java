/*
 * Dagger factory that builds an AnswerTestValue around a mapper from AnswerTestValueModel to
 * AnswerModel. get asks the provider for a mapper on every call and passes it to newInstance, so
 * each call yields a new AnswerTestValue; create only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.common.businesslayer.models.AnswerTestValueModel;

public final class AnswerTestValueFactory implements Factory<AnswerTestValue> {
  public final Provider<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider;

  public AnswerTestValueFactory(
      Provider<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AnswerTestValue get() {
    return newInstance(delegateProvider.get());
  }

  public static AnswerTestValueFactory create(
      Provider<Mapper3<AnswerTestValueModel, AnswerModel>> delegateProvider) {
    return new AnswerTestValueFactory(delegateProvider);
  }

  public static AnswerTestValue newInstance(
      Mapper3<AnswerTestValueModel, AnswerModel> delegate) {
    return new AnswerTestValue(delegate);
  }
}
