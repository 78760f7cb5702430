package unnamed;

/**
 * Contract with two separate calls: a loading flag and hide().
 */
public interface ProgressView {
	void setLoading(boolean loading);

	void hide();

	/** The button of the order list's state stub (the closed list): the host opens what it offers. */
	default void onStateActionClick() {
	}

}
