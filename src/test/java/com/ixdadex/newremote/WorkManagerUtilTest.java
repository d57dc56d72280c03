/*
 * Checks WorkManagerUtil's delayed broadcasts against elapsed time: each check sleeps the thread
 * and advances the main looper's clock by the same span, then polls the broadcasts the shadow
 * application has recorded. That list is never cleared, so the expected counts add up over the
 * test: 1 after the first delay, still 1 after a cancelled request, then 3 once two more requests
 * fire.
 */
package com.ixdadex.newremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixdadex.newremote.util.WorkManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Lets the time pass (WorkManager compares the wall clock, its delayed start waits on the main
     * looper), then waits up to 2 s more for the workers' broadcasts to come to the given count.
     */
    private List<Intent> broadcastsAfter(long millis, int count) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // At most 40 polls of 50 ms, 2 s in all, ending early once the count is reached; the list
        // is returned whatever its size, so the caller's assertion shows a shortfall.
        for (int i = 0; i < 40 && shadowOf(app).getBroadcastIntents().size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void scheduleBroadcastSendsTheIntentAfterTheDelayAndCancelWorkStopsIt() throws Exception {
        WorkManagerUtil util = new WorkManagerUtil(app);
        util.scheduleBroadcast(2, TimeUnit.SECONDS, new Intent("reservation.timeout"));
        // Polling only runs tasks already due on the looper's clock, which only idleFor moves, so
        // 300 ms into the 2 s delay nothing has been sent.
        assertTrue(broadcastsAfter(300, 1).isEmpty());
        // The clock is now 2.3 s past scheduling, beyond the 2 s delay.
        List<Intent> sent = broadcastsAfter(2000, 1);
        assertEquals(1, sent.size());
        assertEquals("reservation.timeout", sent.get(0).getAction());

        util.scheduleBroadcast(1, TimeUnit.SECONDS, new Intent("reservation.timeout"));
        util.cancelWork();
        // The count of 1 is already met, so no polling happens; the check rests on the 1.5 s
        // advance alone.
        assertEquals(1, broadcastsAfter(1500, 1).size());

        // each request keeps its own intent, with its extras
        util.scheduleBroadcast(1, TimeUnit.SECONDS, new Intent("first").putExtra("n", 1));
        util.scheduleBroadcast(1, TimeUnit.SECONDS, new Intent("second"));
        sent = broadcastsAfter(1500, 3);
        assertEquals(3, sent.size());
        // The two requests may fire in either order, so whichever of indexes 1 and 2 carries
        // "first" is checked for its extra and the other must be "second".
        Intent first = sent.get(sent.get(1).getAction().equals("first") ? 1 : 2);
        assertEquals(1, first.getIntExtra("n", 0));
        assertEquals("second", sent.get(first == sent.get(1) ? 2 : 1).getAction());
    }
}
