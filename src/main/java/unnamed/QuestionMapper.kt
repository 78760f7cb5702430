package unnamed

import com.evtevex.rider.common.businesslayer.models.QuestionTestValueModel

/** The remote config's test questions as the test's pages show them, numbered in order. */
class QuestionMapper : Mapper<QuestionTestValueModel, QuestionModel> {
    private var next = 0

    override fun apply(input: QuestionTestValueModel) =
        QuestionModel(next++, input.question, input.answers.map { AnswerModel(it.text, it.isRight) })
}
