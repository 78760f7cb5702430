package unnamed;

/**
 * What AlertView.dismissWidgets takes (nothing reads a member).
 */
public interface AlertWidget {
}
