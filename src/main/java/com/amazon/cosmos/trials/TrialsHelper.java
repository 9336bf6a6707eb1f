package com.amazon.cosmos.trials;

/**
 * A class that help use Trials app
 */
public interface TrialsHelper {
	/**
	 * Schedules the work for the Trials app.
	 */
	void schedule();
}
