/*
 * Maps one test answer option to an AnswerModel, copying its text and correctness flag and always
 * setting the third flag to false.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.AnswerTestValueModel;

/**
 * Маппер варианта ответа теста в [AnswerModel]
 */
public final class AnswerTestValueMapper implements Mapper<AnswerTestValueModel, AnswerModel> {

    @Override
    public AnswerModel apply(AnswerTestValueModel input) {
        return new AnswerModel(
            input.getText(),
            input.isRight(),
            false
        );
    }
}
