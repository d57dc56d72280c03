package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public class WorkManagerUtil {
    static Intent broadcastIntent;
    WorkManager workManager;
    static Context appContext;

    public WorkManagerUtil(Context context) {
        appContext = context;
        this.workManager = WorkManager.getInstance(context);
    }

    public void cancelWork() {
        this.workManager.cancelAllWork();
        broadcastIntent = null;
    }

    public void scheduleBroadcast(long delay, TimeUnit timeUnit, Intent intent) {
        broadcastIntent = intent;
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
            requestBuilder = new OneTimeWorkRequest.Builder(OneTimeWorker.class);
            str1 = "21";
            i = 2;
        }
        WorkRequest.Builder delayedBuilder;
        int i1;
        if (i != 0) {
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
            Intent intent = WorkManagerUtil.broadcastIntent;
            if (intent != null) {
                WorkManagerUtil.appContext.sendBroadcast(intent);
            }
            return ListenableWorker.Result.success();
        }
    }
}
