package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The advantages' pages (AdvantagesFragment's pager): a level's name, its range of points, its
 * description, what it awards and its blocks.
 */
class AdvantagesAdapter(private val context: Fragment) : RecyclerView.Adapter<AdvantagesAdapter.PageViewHolder>() {

    private var items: List<Advantage> = emptyList()

    fun setData(items: List<Advantage>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_advantage_page, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) = holder.bind(items[position])

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<TextView>(R.id.title)
        private val points = view.findViewById<TextView>(R.id.points)
        private val description = view.findViewById<TextView>(R.id.description)
        private val details = view.findViewById<TextView>(R.id.details)

        fun bind(item: Advantage) {
            title.text = item.name
            points.text = itemView.context.getString(R.string.activeness_advantage_points, item.minPoints, item.maxPoints)
            description.text = item.description
            details.text = (item.awards + item.blocks).joinToString("\n\n")
        }
    }
}
