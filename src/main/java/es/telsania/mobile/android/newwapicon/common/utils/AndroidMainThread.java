/*
 * Offers two ways to reach the Android main thread: an RxJava scheduler for observeOn or
 * subscribeOn, and execute, which queues a Runnable on the main looper.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.os.Handler;
import android.os.Looper;

import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Custom Main thread for android platform
 */
public class AndroidMainThread implements MainThread {

    @Inject
    public AndroidMainThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public void execute(final Runnable command) {
        // A null command is ignored. Any other command is posted, so it runs later even when
        // execute is called from the main thread itself.
        if (command != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    command.run();
                }
            });
        }
    }
}
