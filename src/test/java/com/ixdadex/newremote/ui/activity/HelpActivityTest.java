/*
 * Drives HelpActivity under Robolectric and checks its page container, back stack, title, logo and
 * page views. startAsStarters builds the activity as its starters do, running only create and
 * start, while start runs full setup and then opens the top page through openPage. show adds a
 * page with a back-stack entry and idles so the commit lands before a test reads shown.
 */
package com.ixdadex.newremote.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.AngleSettingFragment;
import com.ixdadex.newremote.HelpChangeColorFragment;
import com.ixdadex.newremote.HelpConnectFragment;
import com.ixdadex.newremote.HelpDeviceChangeFragment;
import com.ixdadex.newremote.HelpNoticeFragment;
import com.ixdadex.newremote.HelpRemainderFragment;
import com.ixdadex.newremote.HelpTailgateFragment;
import com.ixdadex.newremote.HelpUnregisterFragment;
import com.ixdadex.newremote.LanguageSettingFragment2;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /** MainActivity's help button and logo start HelpActivity with extra keys and values that are all "". */
    private static ActivityController<HelpActivity> startAsStarters(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("", page);
        // Only create and start run, so a test can call resume itself and see what it does.
        return Robolectric.buildActivity(HelpActivity.class, intent).create().start();
    }

    /** HelpActivity started without extras, then showing the top page as its logo does. */
    private static ActivityController<HelpActivity> start() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        // Opens the top page as the logo does; idling commits that page before the test continues.
        HelpActivity.openPage(controller.get(), "", null);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Puts a page into R.id.helpfragment the way showFragment does. */
    private static void show(HelpActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.helpfragment, page).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(HelpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.helpfragment);
    }

    private static int ring(HelpActivity activity, int id) {
        // Tells which drawable resource an ImageView was created from, used here for the page
        // rings.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheConnectPageForTheEmptyPageKeyAndNothingForOthers() {
        // Every page key in showFragment is "" (HelpActivity:57 ... :202): "" selects the first page.
        ActivityController<HelpActivity> controller = startAsStarters("");
        HelpActivity activity = controller.get();
        assertTrue(shown(activity) instanceof HelpConnectFragment);
        // On the top page the title is hidden and the logo cannot be clicked.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.setting_title).getVisibility());
        assertFalse(activity.findViewById(R.id.logo_top).isClickable());
        // The starters' extra key "" is also BaseActivity's assist-state key (BaseActivity:2221): resuming stops there.
        try {
            // Resuming must throw ClassCastException; if it returns, fail ends the test.
            controller.resume();
            fail();
        } catch (ClassCastException expected) {
        }

        // A page key other than "" leaves the container empty.
        assertNull(shown(startAsStarters("reminder").get()));
    }

    @Test
    public void backPopsThePagesThenLeavesAndTheLogoReopensTheTopPage() {
        ActivityController<HelpActivity> controller = start();
        HelpActivity activity = controller.get();
        View logo = activity.findViewById(R.id.logo_top);
        show(activity, new HelpTailgateFragment());
        // The back key pops the tailgate page, bringing back the connect page with a clickable
        // logo.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof HelpConnectFragment);
        assertTrue(logo.isClickable());

        // The logo pushes the top page again, making two back-stack entries, and turns its own
        // click off.
        logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(logo.isClickable());

        // The back button pops one entry while more than one remains; with one left it finishes
        // the activity instead.
        activity.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());

        controller.pause();
        // After pause the application reports 3 as its visible activity.
        assertEquals(3, ((NewRemoteApplication) RuntimeEnvironment.getApplication()).getVisibleActivity());
    }

    @Test
    public void reminderPageLoopsItsThreePagesAndRingsTheCurrentOne() {
        HelpActivity activity = start().get();
        show(activity, new HelpRemainderFragment());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.help_pager);
        // Five adapter items serve three pages: items 1 to 3 are the pages and items 0 and 4 wrap
        // around, so the pager starts at 1 with the first ring dark.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.ring_black, ring(activity, R.id.page1));

        // Moving to item 0 jumps to 3, the third page, whose ring turns dark while the first turns
        // light.
        pager.setCurrentItem(0);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.drawable.ring_white, ring(activity, R.id.page1));
        assertEquals(R.drawable.ring_black, ring(activity, R.id.page3));

        // Moving to item 4 jumps back to 1, the first page.
        pager.setCurrentItem(4);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.ring_black, ring(activity, R.id.page1));
        assertEquals(R.drawable.ring_white, ring(activity, R.id.page3));
    }

    @Test
    public void reminderPageReceiverLivesWithItsView() {
        HelpActivity activity = start().get();
        Application app = RuntimeEnvironment.getApplication();
        int before = shadowOf(app).getRegisteredReceivers().size();
        show(activity, new HelpRemainderFragment());
        // Showing the page registers one receiver, and popping it removes that receiver, returning
        // to the earlier count.
        assertEquals(before + 1, shadowOf(app).getRegisteredReceivers().size());

        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void noticePageOpensTheSectionItsArgumentNamesAndTogglesOnClick() {
        // HelpActivity:84-88 hands the setting extra to the page under the key ""; every section key is "" too.
        HelpActivity activity = start().get();
        Bundle bundle = new Bundle();
        bundle.putString("", "");
        HelpNoticeFragment page = new HelpNoticeFragment();
        page.setArguments(bundle);
        show(activity, page);
        int[] expands = {R.id.expand_1, R.id.expand_2, R.id.expand_3, R.id.expand_4, R.id.expand_5, R.id.expand_6};
        // Argument "" opens all six sections; 50 ms later the scroll view has scrolled down, and
        // plus_2 collapses the second section.
        for (int id : expands) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(activity.findViewById(R.id.scrollview).getScrollY() > 0);
        activity.findViewById(R.id.plus_2).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.expand_2).getVisibility());

        bundle.putString("", "another section");
        page = new HelpNoticeFragment();
        page.setArguments(bundle);
        show(activity, page);
        // The first page's views with the same ids are still attached, so the lookup goes through
        // the new page's own view, where section 1 starts collapsed.
        assertEquals(View.GONE, page.getView().findViewById(R.id.expand_1).getVisibility());
    }

    @Test
    public void settingHelpPagesTitleTheHost() {
        HelpActivity activity = start().get();
        // Each page is paired with the string resource the host's title should show for it.
        Object[][] pages = {
                {new AngleSettingFragment(), R.string.p_setting_angle},
                {new LanguageSettingFragment2(), R.string.p_setting_select_launguage},
                {new HelpChangeColorFragment(), R.string.p_setting_change_color},
                {new HelpDeviceChangeFragment(), R.string.p_setting_switch_device},
                {new HelpUnregisterFragment(), R.string.p_setting_unregister}};
        TextView title = (TextView) activity.findViewById(R.id.setting_title);
        for (Object[] page : pages) {
            // Pages are shown one on top of another, and after each the title must match that
            // page's string.
            show(activity, (Fragment) page[0]);
            assertEquals(activity.getString((Integer) page[1]), title.getText().toString());
        }
    }
}
