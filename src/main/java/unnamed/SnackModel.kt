package unnamed

/** What a snack panel (SnackView) shows; SnackView's setters read none of it. */
class SnackModel
