package unnamed

/**
 * The tournaments' screen (ActivenessTournamentsListFragment): its tabs load their own lists, so it
 * holds only the error handling every view model has (the graph gives this screen's
 * view model the error callback alone).
 */
class ActivenessTournamentsViewModel : ViewModelBase()
