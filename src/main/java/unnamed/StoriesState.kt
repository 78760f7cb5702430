package unnamed

/**
 * What the start stories screen does next, as StoriesViewModel decides it: show one of the story
 * sets, or leave for the screen the courier's answer asks for.
 */
sealed class StoriesState

/** The base of [DefaultHolder]: the education stories. */
abstract class BaseDefault : StoriesState()

/** The self-employment stories. */
object SelfEmploymentState : StoriesState()

/** The what's-new stories, or the self-employment or employment update, as the flags say. */
class ShowStoriesState(val isSelfEmployment: Boolean, val isEnabled: Boolean, val isWhatsNew: Boolean) : StoriesState()

/** Nothing (more) to show: the app's main screen. */
object AppScreenState : StoriesState()

/** The self-employment stories' action was taken. */
object DispatchScreenState : StoriesState()

/** The education stories' action was taken. */
object EducationScreenState : StoriesState()

/** The what's-new stories' add-card action was taken. */
object HelpState : StoriesState()
