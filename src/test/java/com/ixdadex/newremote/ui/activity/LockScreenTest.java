/*
 * Checks the passcode lock screen from two sides: whether a screen brought back from the
 * background starts EnterPasswordActivity, and what the lock screen does with right and wrong
 * entries. returnAfter runs a BaseActivity subclass through a full stop and restart with its
 * backgroundTime moved back by the given minutes, and returns whatever activity that return
 * started. lockDialog idles the main looper and takes the first fragment as the passcode dialog.
 * Both tests share the PreferenceUtil instance, so the passcode and lock flag set in one step
 * carry into every screen built after it.
 */
package com.ixdadex.newremote.ui.activity;

import static com.ixdadex.newremote.ui.fragment.setting.PasscodeTest.dialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixdadex.newremote.PasscodeDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The passcode lock screen, as BaseActivity opens it on the way back from the background. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * Taken from the application Robolectric creates for each test, so the lock flag and passcode
     * written here are the ones the activities read.
     */
    private final PreferenceUtil prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());

    private static PasscodeDialogFragment lockDialog(EnterPasswordActivity lock) {
        // Idling first lets the pending fragment transaction commit, so the dialog shown after a
        // wrong entry is in the list; index 0 assumes it is the only fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (PasscodeDialogFragment) lock.getSupportFragmentManager().getFragments().get(0);
    }

    /** Leaves a screen in the background for some minutes, then brings it back. */
    private static Intent returnAfter(int minutes, Class<? extends BaseActivity> screen) {
        ActivityController<? extends BaseActivity> controller = Robolectric.buildActivity(screen).setup();
        controller.pause().stop();
        // Moving backgroundTime back by minutes * 60000 ms makes the screen look away that long:
        // 10 minutes becomes 600000 ms. The long literal keeps the product in long arithmetic.
        controller.get().backgroundTime -= minutes * 60 * 1000L;
        controller.restart().resume();
        // The lock check runs on the way back through restart and resume, so the intent it
        // started, or null, is read before the screen is torn down.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // Destroyed so that no call leaves a live screen behind for the next one.
        controller.pause().stop().destroy();
        return started;
    }

    @Test
    public void opensAfterTenMinutesInTheBackgroundWithTheLockOn() {
        // With no lock set, even ten minutes away starts nothing.
        assertNull(returnAfter(10, SettingActivity.class));
        prefs.setPasscode("2468");
        prefs.setPasswordLockEnabled(true);
        // Nine minutes is under the limit; ten reaches it and starts the lock screen.
        assertNull(returnAfter(9, SettingActivity.class));
        assertEquals(EnterPasswordActivity.class.getName(),
                returnAfter(10, SettingActivity.class).getComponent().getClassName());
        // The lock screen itself opens no second one.
        assertNull(returnAfter(10, EnterPasswordActivity.class));
    }

    @Test
    public void lockScreenLetsTheRightPasscodeInAndOffersResetOrClose() {
        prefs.setPasscode("2468");
        prefs.setPasswordLockEnabled(true);
        EnterPasswordActivity lock = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        EditText edit = (EditText) lock.findViewById(R.id.pair_1);
        edit.setText("2460");
        // A wrong entry is cleared from the field once it has been judged.
        assertEquals("", edit.getText().toString());
        assertEquals("[p_passcode_wrong]", dialogs(lock).toString());
        PasscodeDialogFragment dialog = lockDialog(lock);
        // It stays until a choice is made; OK closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, dialogs(lock).size());
        dialog.getDialog().findViewById(R.id.passcode_ok).performClick();
        assertTrue(dialogs(lock).isEmpty());
        // Back leaves the app in the background, still locked.
        lock.onBackPressed();
        // Back does not finish the lock screen; only the right passcode below does.
        assertFalse(lock.isFinishing());
        edit.setText("2468");
        assertTrue(lock.isFinishing());

        lock = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        ((EditText) lock.findViewById(R.id.pair_1)).setText("0000");
        dialog = lockDialog(lock);
        dialog.getDialog().findViewById(R.id.passcode_close).performClick();
        // Close sets the close-app flag, which MainActivity acts on when it resumes, and finishes
        // the lock screen.
        assertTrue(prefs.isCloseAppRequested());
        assertTrue(lock.isFinishing());

        lock = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        ((EditText) lock.findViewById(R.id.pair_1)).setText("0000");
        dialog = lockDialog(lock);
        dialog.getDialog().findViewById(R.id.passcode_reset).performClick();
        // Reset turns the lock off, asks for a data wipe and sends the user on to MainActivity.
        assertFalse(prefs.isPasswordLockEnabled());
        assertTrue(prefs.isWipeDataRequested());
        Intent main = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }
}
