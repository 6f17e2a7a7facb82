/*
 * Each throwable that arrives on the stream passed to apply is turned into an error stream. A
 * TimeoutException first logs an API_Timeout event under the apiName given to the constructor. Any
 * other throwable keeps only its localized message.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeoutException;

/**
 * Maps request failures to errors; a timeout is logged to analytics and reported
 * with a "try again later" message.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private int retryCount;
    private final Context context;
    private final String apiName;

    public RetryWithDelay(Context context, String apiName) {
        this.context = context;
        this.apiName = apiName;
        retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) {

        // The flatMap only ever returns Observable.error, so the resulting stream emits no item
        // and ends with the error built from the first throwable it receives.
        return throwableObservable
                .flatMap(throwable -> {
                        if (throwable instanceof TimeoutException) {
                            FirebaseEventHelper.logApiTimeOut(context, apiName);
                            return Observable.error(new TimeoutException("কিছুক্ষন পরে আবার চেষ্টা করুন"));
                        }else{
                            // Only the message text is carried over; the original exception type,
                            // cause and stack trace are lost.
                            return Observable.error(new RuntimeException(throwable.getLocalizedMessage()));
                        }
                    }
                );
    }
}
