/*
 * Contract for a named, resettable source that delivers a string through a Task.
 */
package app.contract;

import com.google.android.gms.tasks.Task;

public interface AsyncStringSource {
    Task<String> getResultAsync();
    String getName();
    void reset();
}
