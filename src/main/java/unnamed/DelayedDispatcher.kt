package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Main dispatcher that can also schedule blocks to run after a delay.
 */
public abstract class DelayedDispatcher : MainCoroutineDispatcher(), DelayedScheduler {

	/**
	 * Whatever instance this returns must still support delayed scheduling.
	 */
	public abstract fun unwrap(): DelayedDispatcher

}
