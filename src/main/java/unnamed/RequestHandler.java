/*
 * Callback that receives a Request of any payload type to handle.
 */
package unnamed;

public interface RequestHandler {
	void handle(Request<?> request);

}
