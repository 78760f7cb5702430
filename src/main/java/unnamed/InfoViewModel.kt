package unnamed

/** The self-employment info screen's view model: it holds no data, only the graph's error callback. */
class InfoViewModel : ViewModelBase()
