package com.ixdadex.newremote.util;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import t0.l_2;
import t0.t_2;
import t0.u_2;

public class WorkManagerUtil {
    static Intent broadcastIntent;
    t_2 workManager;
    static Context appContext;

    public WorkManagerUtil(Context context) {
        appContext = context;
        this.workManager = t_2.d(context);
    }

    public void cancelWork() {
        this.workManager.a();
        broadcastIntent = null;
    }

    public void scheduleBroadcast(long delay, TimeUnit timeUnit, Intent intent) {
        broadcastIntent = intent;
        String str = "0";
        int parseInt = Integer.parseInt("0");
        l_2 request = null;
        int i;
        String str1;
        u_2.a_2<l_2.a_2, l_2> requestBuilder;
        if (parseInt != 0) {
            i = 8;
            str1 = "0";
            requestBuilder = null;
        } else {
            requestBuilder = new l_2.a_2(OneTimeWorker.class);
            str1 = "21";
            i = 2;
        }
        u_2.a_2 delayedBuilder;
        int i1;
        if (i != 0) {
            delayedBuilder = requestBuilder.e(delay, timeUnit);
            i1 = 0;
        } else {
            i1 = i + 14;
            delayedBuilder = null;
            str = str1;
        }
        l_2 builtRequest;
        if (Integer.parseInt(str) != 0) {
            i1 += 5;
            builtRequest = null;
        } else {
            builtRequest = ((l_2.a_2) delayedBuilder).b();
            i1 += 13;
        }
        t_2 manager;
        if (i1 != 0) {
            manager = this.workManager;
            request = builtRequest;
        } else {
            manager = null;
        }
        manager.c(request);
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
            return ListenableWorker.Result.c();
        }
    }
}
