/*
 * Retry policy for RxJava retryWhen: each error from the source brings a resubscription after a
 * fixed delay in seconds until maxRetry retries are used, and then the error is passed downstream.
 * Instances come from delayedRetryOf.
 */
package com.ralrora.home.sdk.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxObservableRetryWhen implements
		Function<Observable<? extends Throwable>, Observable<?>>
{
	private int	maxRetry;
	private int	interval;
	/**
	 * Counts retries across every error this instance sees and is not reset on success.
	 */
	private int	retryCount	= 0;

	private RxObservableRetryWhen(int maxRetry, int intervalInSeconds)
	{
		this.maxRetry = maxRetry;
		interval = intervalInSeconds;
	}

	public static RxObservableRetryWhen delayedRetryOf(int maxRetry, int intervalInSeconds)
	{
		return new RxObservableRetryWhen(maxRetry, intervalInSeconds);
	}

	@Override
	public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception
	{
		return attempts.flatMap(new Function<Throwable, Observable<?>>()
		{
			@Override
			public Observable<?> apply(final Throwable e) throws Exception
			{

				// With maxRetry 2, the first two errors each wait interval seconds and retry; the
				// third is emitted as the error.
				if (++retryCount <= maxRetry)
				{
					// When this Observable calls onNext, the original Observable will be retried;
					// choose the delay between attempts
					return Observable.timer(interval, TimeUnit.SECONDS).doOnNext(new Consumer<Long>()
					{
						@Override
						public void accept(Long aLong) throws Exception
						{

							String logMessage = "Retry Attempt:" + retryCount
							        + "(time in millis:%d)";
							long timeInMillis = System.currentTimeMillis();
						}
					});
				}

				// Max retries hit. Just pass the error along.

				return Observable.error(e);
			}
		});
	}
}
