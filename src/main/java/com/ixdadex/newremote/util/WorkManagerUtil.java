/*
 * Schedules a delayed broadcast through WorkManager: scheduleBroadcast turns the Intent into a URI
 * string, stores it as the input data of a one-time request for OneTimeWorker, sets the initial
 * delay and enqueues the request. Once the delay has passed, WorkManager runs doWork on a
 * background thread, which parses the string back into an Intent and sends it with the application
 * context. cancelWork drops every pending request of the app, not only these.
 */
package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public class WorkManagerUtil {
    /** The work's input key of the intent to broadcast, kept with the work so each request sends its own. */
    static final String KEY_INTENT = "intent";
    /**
     * Obtained from the context in the constructor; scheduleBroadcast enqueues into it and
     * cancelWork cancels through it.
     */
    WorkManager workManager;

    public WorkManagerUtil(Context context) {
        this.workManager = WorkManager.getInstance(context);
    }

    public void cancelWork() {
        // cancelAllWork cancels all work known to this app's WorkManager, including requests
        // enqueued elsewhere.
        this.workManager.cancelAllWork();
    }

    public void scheduleBroadcast(long delay, TimeUnit timeUnit, Intent intent) {
        String str = "0";
        int parseInt = Integer.parseInt("0");
        OneTimeWorkRequest request = null;
        int i;
        String str1;
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder;
        if (parseInt != 0) {
            i = 8;
            str1 = "0";
            requestBuilder = null;
        } else {
            requestBuilder = new OneTimeWorkRequest.Builder(OneTimeWorker.class)
                    .setInputData(new Data.Builder().putString(KEY_INTENT, intent.toUri(0)).build());
            str1 = "21";
            i = 2;
        }
        WorkRequest.Builder delayedBuilder;
        int i1;
        if (i != 0) {
            // The delay counts from enqueueing, and WorkManager may run the work later than that
            // but not earlier.
            delayedBuilder = requestBuilder.setInitialDelay(delay, timeUnit);
            i1 = 0;
        } else {
            i1 = i + 14;
            delayedBuilder = null;
            str = str1;
        }
        OneTimeWorkRequest builtRequest;
        if (Integer.parseInt(str) != 0) {
            i1 += 5;
            builtRequest = null;
        } else {
            builtRequest = ((OneTimeWorkRequest.Builder) delayedBuilder).build();
            i1 += 13;
        }
        WorkManager manager;
        if (i1 != 0) {
            manager = this.workManager;
            request = builtRequest;
        } else {
            manager = null;
        }
        manager.enqueue(request);
    }

    public static class OneTimeWorker extends Worker {

        public OneTimeWorker(Context context, WorkerParameters workerParameters) {
            super(context, workerParameters);
        }

        @Override
        public ListenableWorker.Result doWork() {
            try {
                // Only a URISyntaxException is turned into failure, which WorkManager does not
                // retry; a successful send returns success below.
                getApplicationContext().sendBroadcast(Intent.parseUri(getInputData().getString(KEY_INTENT), 0));
            } catch (URISyntaxException e) {
                return ListenableWorker.Result.failure();
            }
            return ListenableWorker.Result.success();
        }
    }
}
