package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

/**
 * A test question's page (ItemAdapter): the question and its answers, one of which is picked once;
 * the pick is reported to the listener.
 */
class QuestionViewHolder(view: View, private val listener: AnswerCallback) : BaseViewHolder<QuestionModel>(view) {
    private val questionView: TextView = view.findViewById(R.id.question_text)
    private val answersView: RadioGroup = view.findViewById(R.id.question_answers)

    override fun bind(item: QuestionModel, position: Int) {
        questionView.text = item.question
        answersView.removeAllViews()
        item.answers.forEach { answer ->
            answersView.addView(RadioButton(itemView.context).apply {
                text = answer.answer
                isChecked = answer.isSelected
                setOnClickListener {
                    if (item.answers.none { it.isSelected }) {
                        answer.isSelected = true
                        for (i in 0 until answersView.childCount) answersView.getChildAt(i).isEnabled = false
                        listener.onAnswered(answer)
                    }
                }
            })
        }
    }
}
