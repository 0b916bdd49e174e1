/*
 * Receives a task update as a JSON string; onTask may throw JSONException.
 */
package sbs.catcher.core.bridge;

import org.json.JSONException;

public interface Events {
	void onTask(String json) throws JSONException;
}
