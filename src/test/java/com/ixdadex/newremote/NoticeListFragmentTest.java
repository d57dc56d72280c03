/*
 * Drives MainActivity under Robolectric to check the notices tab. Each test seeds
 * ReceiveHistoryUtil's store through receive, builds the activity, clicks tab5 and idles the main
 * looper so the fragment change is committed, then reads rows straight from the list's adapter.
 * The built activity is kept in a field so the After method can take it off
 * NotificationRetriever's listeners once the test ends.
 */
package com.ixdadex.newremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil.HistoryType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NoticeListFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @After
    public void leaveNotificationRetriever() {
        // The retriever is fetched by context rather than owned by the activity, so the activity
        // is removed here to keep it from staying among the retriever's listeners after its test.
        NotificationRetriever.getInstance(context).removeListener(activity);
    }

    private static void idle() {
        // Robolectric holds main-looper tasks such as fragment transactions and dialog shows until
        // the looper is idled, so every click that changes the screen is followed by this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragment);
    }

    private void receive(HistoryType type, int day, int hour, int minute) {
        Calendar date = Calendar.getInstance();
        // Calendar.set fixes year to minute only, and seconds stay those of now; for example day
        // 3, 11, 5 gives 2024-03-03 11:05, the DoorOpen row checked below.
        date.set(2024, Calendar.MARCH, day, hour, minute);
        ReceiveHistoryUtil.addHistory(context, type, date);
    }

    private View row(ListView list, int position) {
        // Passing no view to recycle makes the adapter build a new row bound to that position on
        // each call, so a row is fetched again after every deletion.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Stored notices mark the alert tab as new; the Notices tab lists them newest first and clears
     * the mark; a row's delete button and "all delete" (after its dialog's OK) remove entries from the store,
     * a row's own entry even past one without a date, which is not listed. The
     * date loses its separators and minutes to stripped format strings (NoticeListFragment.java:98-102).
     */
    @Test
    public void listsNoticesClearsTheMarkAndDeletesOneOrAll() {
        receive(HistoryType.HeadLampOn, 1, 9, 30);
        receive(HistoryType.ETG_CommonError, 2, 10, 45);
        // The store keeps the undated entry, and it is later found between DoorOpen and HeadLampOn
        // in getHistoryList's order.
        ReceiveHistoryUtil.addHistory(context, HistoryType.HazardLampOn, null); // not listed
        receive(HistoryType.DoorOpen, 3, 11, 5);
        // setup runs create, start and resume, so the tab icons already reflect the stored notices
        // when the first check runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab icon is identified by the drawable resource it was created from.
        assertEquals(R.drawable.menuic_alert_new,
                shadowOf(((ImageView) activity.findViewById(R.id.tab5)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.tab5).performClick();
        idle();

        NoticeListFragment notices = (NoticeListFragment) page();
        ListView list = notices.getListView();
        // Four entries are stored but only the three dated ones are listed.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("p_remainder_notice_door_open", ((TextView) row(list, 0).findViewById(R.id.title)).getText());
        assertEquals("p_etg_common_error", ((TextView) row(list, 1).findViewById(R.id.title)).getText());
        // Worked example: DoorOpen of 2024-03-03 11:05 shows as "202433 11", year, month 3, day 3
        // and hour run together, with no minutes.
        assertEquals("202433 11", ((TextView) row(list, 0).findViewById(R.id.sub)).getText());
        // Opening the tab clears the stored notice flag, and tab5's icon turns from the new mark
        // to the plain selected one.
        assertFalse(PreferenceUtil.getInstance(context).getNoticeFlag());
        assertEquals(R.drawable.menuic_alert_on,
                shadowOf(((ImageView) activity.findViewById(R.id.tab5)).getDrawable()).getCreatedFromResId());

        // Row 1 is the ETG entry of March 2; deleting it leaves the store as DoorOpen,
        // HazardLampOn, HeadLampOn, which the next two lines check by index.
        row(list, 1).findViewById(R.id.delete).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(HistoryType.HazardLampOn, ReceiveHistoryUtil.getHistoryList(context).get(1).getType());
        assertEquals(HistoryType.HeadLampOn, ReceiveHistoryUtil.getHistoryList(context).get(2).getType());
        // Row 1 is now HeadLampOn, since the undated HazardLampOn is not listed; its deletion has
        // to remove store index 2, not index 1, leaving two entries.
        row(list, 1).findViewById(R.id.delete).performClick();
        assertEquals(2, ReceiveHistoryUtil.getHistoryList(context).size());
        assertEquals(HistoryType.HazardLampOn, ReceiveHistoryUtil.getHistoryList(context).get(1).getType());

        notices.getView().findViewById(R.id.all_delete).performClick();
        // The button only shows a confirmation dialog; idling commits the dialog fragment so it
        // can be found below.
        idle();
        ConfirmDialogFragment3 dialog = null;
        // Keeps the last ConfirmDialogFragment3 among the manager's fragments; if none is shown,
        // dialog stays null and the click below ends the test with an exception.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof ConfirmDialogFragment3 ? (ConfirmDialogFragment3) fragment : dialog;
        }
        dialog.getDialog().findViewById(R.id.okCommonDialog).performClick();
        idle();
        // After OK the list and the store are both empty, the undated entry included.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(ReceiveHistoryUtil.getHistoryList(context).isEmpty());
    }

    /**
     * A row click opens the remote-control tab, the detail dialog or the notice help page by the
     * row's key; every key is a stripped "" (NoticeListFragment.java:111-150, 201, 213, 230), so
     * every row opens the remote-control tab.
     */
    @Test
    public void rowClickOpensTheRemoteControlTab() {
        receive(HistoryType.ETG_CommonError, 2, 10, 45);
        receive(HistoryType.HeadLampOn, 1, 9, 30);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab5).performClick();
        idle();
        ListView list = ((NoticeListFragment) page()).getListView();
        // Position 1 and id 1 reach the list's item click listener as a tap on the second row
        // would.
        list.performItemClick(row(list, 1), 1, 1);
        idle();
        // The main container now holds the remote-control page and tab2 shows its selected icon.
        assertTrue(page() instanceof RemoteControlFragment);
        assertEquals(R.drawable.menuic_rmd_on,
                shadowOf(((ImageView) activity.findViewById(R.id.tab2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoNoticesTheListIsEmpty() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab5).performClick();
        idle();
        // With an empty store the tab still opens, with no rows.
        assertEquals(0, ((NoticeListFragment) page()).getListView().getAdapter().getCount());
    }
}
