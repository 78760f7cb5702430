package unnamed

/**
 * A question of the onboarding test, as its page shows it: the remote config's question and
 * answers (QuestionMapper), identified by its position in the config.
 */
data class QuestionModel(val id: Int, val question: String, val answers: List<AnswerModel>)
