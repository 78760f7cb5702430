package unnamed;

/**
 * Contract with two separate calls: a loading flag and hide().
 */
public interface ProgressView {
	void setLoading(boolean loading);

	void hide();

}
