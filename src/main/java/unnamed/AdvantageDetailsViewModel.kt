package unnamed

/**
 * The view model of an advantage's sheet (AdvantageDetailsFragment): the sheet shows what its
 * arguments hold, so it only carries the base's error handling.
 */
class AdvantageDetailsViewModel : ViewModelBase()
