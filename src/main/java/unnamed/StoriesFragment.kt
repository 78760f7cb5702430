/*
 * Reads the cards and the request model from the fragment arguments, then steps through the cards
 * with a SectionalProgressBar: the bar's step callback calls showCard, and its finish callback and
 * the close, image and action clicks call finish. The finished flag makes finish post the fragment
 * result at most once, however many of those paths fire. progress is lateinit and is set only when
 * there are cards, so the lifecycle hooks and finish check it before touching the bar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtevex.rider.R
import com.evtevex.rider.storiesImpl.presentation.view.SectionalProgressBar

/**
 * The stories a stories request opens (StoriesRequestInfo): its cards one after another under a
 * sectional progress bar, a tap moving on to the next. When the last card ends, the stories are
 * closed, or a card's action is taken, the result goes to the request's key: the request's event,
 * and under its action key whether the action was taken.
 */
class StoriesFragment : Fragment() {

    private lateinit var cards: List<ContentModel>
    private lateinit var request: StoriesRequestModel
    private lateinit var progress: SectionalProgressBar
    /**
     * Index of the card on screen. showCard keeps it within 0..cards.size - 1, and the image tap
     * reads it to detect the last card.
     */
    private var current = 0
    private var finished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_stories, container, false)

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The bundle needs ContentModel's class loader to unparcel the cards array, so it is set
        // before anything is read.
        arguments.classLoader = ContentModel::class.java.classLoader
        // A missing array becomes an empty list; each element is cast, so an element that is not a
        // ContentModel throws ClassCastException.
        cards = arguments.getParcelableArray("content").orEmpty().map { it as ContentModel }
        // The request model is required: without it this throws NullPointerException.
        request = arguments.getParcelable("request_model")!!
        // With no cards the result is posted at once, with the action not taken, and no views or
        // listeners are set up, which leaves progress uninitialized.
        if (cards.isEmpty()) return finish(false)

        progress = view.findViewById(R.id.stories_progress)
        progress.setProgressSteps(cards.size)
        progress.setOnProgressListener(object : SectionalProgressBar.OnProgressListener {
            override fun onStepProgress(step: Int) = showCard(step)

            override fun onFinished() = finish(false)
        })
        view.findViewById<View>(R.id.stories_image).setOnClickListener {
            // A tap on the last card ends the stories instead of advancing the bar; with 3 cards,
            // a tap while current is 2 calls finish(false).
            if (current == cards.size - 1) finish(false) else progress.nextStep()
        }
        view.findViewById<View>(R.id.stories_close).setOnClickListener { finish(false) }
        view.findViewById<View>(R.id.stories_action).setOnClickListener { finish(true) }
        // Card 0 is shown directly; later cards arrive through the bar's onStepProgress.
        showCard(0)
    }

    override fun onResume() {
        super.onResume()
        // progress stays unset when there were no cards, so it is checked before the animation
        // resumes.
        if (::progress.isInitialized) progress.resumeAnimation()
    }

    override fun onPause() {
        if (::progress.isInitialized) progress.stopAnimation()
        super.onPause()
    }

    private fun showCard(index: Int) {
        val view = view ?: return
        // Clamps the step into the card range: with 4 cards, step 5 shows card 3 and step -1 shows
        // card 0.
        current = index.coerceIn(0, cards.size - 1)
        val card = cards[current]
        val title = view.findViewById<TextView>(R.id.stories_title)
        val description = view.findViewById<TextView>(R.id.stories_description)
        when (card) {
            is ContentModel.LocalImageWithHeaderContentModel -> {
                view.findViewById<ImageView>(R.id.stories_image).setImageResource(card.drawableId)
                title.text = card.header
                // Cleared so that text from a previous card does not stay under a header-only
                // card.
                description.text = ""
            }
            is ContentModel.LocalImageAndTextContentModel -> {
                view.findViewById<ImageView>(R.id.stories_image).setImageResource(card.drawableId)
                title.text = card.title
                description.text = card.description
            }
        }
        val action = view.findViewById<Button>(R.id.stories_action)
        // The action button is shown only for cards that have a storyAction, and its label comes
        // from actionText.
        action.visibility = if (card.storyAction == null) View.GONE else View.VISIBLE
        card.storyAction?.let { action.setText(actionText(it)) }
    }

    private fun actionText(action: ProfileAction): Int = when (action) {
        ProfileAction.OPEN_EDUCATION -> R.string.stories_action_open_education
        ProfileAction.OPEN_SELF_EMPLOYMENT -> R.string.stories_action_open_self_employment
        ProfileAction.ADD_CARD -> R.string.stories_action_add_card
        ProfileAction.GO -> R.string.stories_action_go
    }

    /** Sends the result once; the screen that asked for the stories goes on from it. */
    private fun finish(actionTaken: Boolean) {
        if (finished) return
        finished = true
        // Stops the bar's animation once the stories end, when the bar was set up at all.
        if (::progress.isInitialized) progress.stopAnimation()
        val result = Bundle().apply {
            putString(requireContext().getDependencyFromContext(RideDataSource::class).token, request.event)
            // The action flag is added only when the request has an action key; otherwise the
            // bundle carries just the event.
            request.actionKey?.let { putBoolean(it, actionTaken) }
        }
        // Posts to the parent fragment manager under the request's key, where a listener
        // registered for that key receives the bundle.
        parentFragmentManager.setFragmentResult(request.requestKey, result)
    }
}
