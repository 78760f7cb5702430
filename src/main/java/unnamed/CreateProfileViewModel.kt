package unnamed

/**
 * The profile creation's view model, as ViewModelFactory4 builds it (no member is read).
 */
class CreateProfileViewModel : ViewModelBase()
