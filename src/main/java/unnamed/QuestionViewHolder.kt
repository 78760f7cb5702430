package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A test question's page (ItemAdapter): the question and its answers (PdfPageAdapter's rows), one
 * of which is picked once; the pick is marked right or wrong and reported to the listener.
 */
class QuestionViewHolder(view: View, private val listener: AnswerCallback) : BaseViewHolder<QuestionModel>(view) {
    private val questionView: TextView = view.findViewById(R.id.question_text)
    private val answersView: RecyclerView = view.findViewById(R.id.question_answers)

    override fun bind(item: QuestionModel, position: Int) {
        questionView.text = item.question
        val adapter = PdfPageAdapter(object : ItemViewHolder14.OnItemClickListener {
            override fun onItemClick(answer: AnswerModel, position: Int) {
                if (item.answers.none { it.isSelected }) {
                    answer.isSelected = true
                    answersView.adapter?.notifyItemChanged(position)
                    listener.onAnswered(answer)
                }
            }
        })
        answersView.layoutManager = LinearLayoutManager(itemView.context)
        answersView.adapter = adapter
        adapter.submitList(item.answers)
    }
}
