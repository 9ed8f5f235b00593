// Stand-in for com.google.android.gms.tasks.Task (Google Play services), which the registry does
// not serve: only the members the app calls, for a task that is already complete.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /**
     * Throws when the task failed, as the real one does.
     */
    public abstract TResult getResult();
}
