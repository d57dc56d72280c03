package com.ixdadex.newremote.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixdadex.newremote.Const.Const;
import com.ixdadex.newremote.entity.PushTailGateOpenResult;
import com.ixdadex.newremote.entity.ReadCarWhatsNewResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationRetrieverTest {

    @Test
    public void handsEachResultBroadcastToTheScreensUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Object[]> got = new ArrayList<>();
        NotificationRetriever retriever = NotificationRetriever.getInstance(context);
        retriever.addListener(new NotificationRetriever.OnReceiveNotificationListener() {
            @Override
            public void onReceiveNotification(Intent intent, Const.ResponseType type, ReadCarWhatsNewResult result) {
                got.add(new Object[] {type, result});
            }
        });
        retriever.start();

        ReadCarWhatsNewResult whatsNew = new ReadCarWhatsNewResult();
        whatsNew.setReadCarWhatsNewResult(ReadCarWhatsNewResult.Status.Success);
        BroadcastUtil.sendReadCarWhatsNewResult(context, whatsNew);
        BroadcastUtil.sendPushTailGateOpenResult(context, new PushTailGateOpenResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertSame(Const.ResponseType.ReadCarWhatsNew, got.get(0)[0]);
        assertEquals(ReadCarWhatsNewResult.Status.Success, ((ReadCarWhatsNewResult) got.get(0)[1]).getReadCarWhatsNewResult());
        assertSame(Const.ResponseType.PushTailGateOpen, got.get(1)[0]);
        assertNull(got.get(1)[1]);

        retriever.stop();
        BroadcastUtil.sendReadCarWhatsNewResult(context, whatsNew);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
    }
}
