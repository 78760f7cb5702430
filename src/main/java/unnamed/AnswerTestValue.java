package unnamed;

import com.evtevex.rider.common.businesslayer.models.AnswerTestValueModel;

/**
 * What AnswerTestValueFactory builds over the answers' mapper (no member is read).
 */
public final class AnswerTestValue {
    public final Mapper3<AnswerTestValueModel, AnswerModel> delegate;

    public AnswerTestValue(Mapper3<AnswerTestValueModel, AnswerModel> delegate) {
        this.delegate = delegate;
    }
}
