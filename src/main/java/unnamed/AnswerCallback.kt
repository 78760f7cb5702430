package unnamed

/** An answer picked on a test question's page (ItemAdapter, TestPagerFragment). */
interface AnswerCallback {
    fun onAnswered(answer: AnswerModel)
}
