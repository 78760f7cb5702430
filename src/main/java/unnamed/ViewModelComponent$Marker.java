package unnamed;

/** The marker type of ViewModelComponent's second constructor (only null is passed). */
final class ViewModelComponent$Marker {
    private ViewModelComponent$Marker() {
    }
}
