// Stand-in for Play services' Task: a task that is already complete, either with a result or with an exception.
package com.google.android.gms.tasks;

public class Task<TResult>
{
	final TResult result;
	final java.lang.Exception exception;

	public Task (TResult result, java.lang.Exception exception)
	{
		this.result = result;
		this.exception = exception;
	}

	/**
	 * Calls the listener at once, unlike Play services, which posts it to the main thread.
	 */
	public Task<TResult> addOnSuccessListener (OnSuccessListener<? super TResult> listener)
	{
		if (exception == null)
			listener.onSuccess (result);
		return this;
	}

	public Task<TResult> addOnFailureListener (OnFailureListener listener)
	{
		if (exception != null)
			listener.onFailure (exception);
		return this;
	}
}
