package unnamed

/** An activeness event's sheet: it shows the event from its arguments and holds no state. */
class LevelDetailViewModel : ViewModelBase()
