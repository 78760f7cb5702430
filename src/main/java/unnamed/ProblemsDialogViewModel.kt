package unnamed

/**
 * The delay's sheet (ProblemsDialogFragment): what each minute late costs the courier ([decay],
 * shown in [format]) and the [text] that explains it and offers to report a problem.
 */
class ProblemsDialogViewModel(val format: String, val text: String) : ViewModelBase() {
    var decay: Int = 0
}
