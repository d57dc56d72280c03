/*
 * Tests the passcode settings screens reached through SettingActivity: the lock switch, the
 * current-passcode check, the two entries of a new passcode and their back navigation. start,
 * open, screen, back and backKey come from SettingScreensTest; type writes into the pair_1 field,
 * wait advances the main looper by whole seconds, and dialogs, also used by the lock-screen tests,
 * lists the messages of the PasscodeDialogFragment dialogs now shown. lock stores a passcode and
 * turns the lock on before a screen starts, so the screens read it. Several steps end in a
 * NullPointerException, which the tests catch to show where the flow stops.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.back;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.backKey;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.open;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.screen;
import static com.ixdadex.newremote.ui.fragment.setting.SettingScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdadex.newremote.PasscodeDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Passcode lock: the settings screens that turn it on, off and change it. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    /**
     * The same instance the screens use, so values written before start are what they read.
     */
    private final PreferenceUtil prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());

    private void lock(String passcode) {
        prefs.setPasscode(passcode);
        prefs.setPasswordLockEnabled(true);
    }

    private static Fragment openPasscode(SettingActivity activity) {
        // The passcode screen is reached as entry 4 of the settings screen.
        return open(activity, 4);
    }

    private static void type(Fragment screen, String text) {
        ((EditText) screen.getView().findViewById(R.id.pair_1)).setText(text);
    }

    private static void wait(int seconds) {
        // idleFor moves the looper clock on and runs every task due within that span, so checks
        // delayed after typing fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The messages of the passcode dialogs shown. */
    public static List<String> dialogs(FragmentActivity activity) {
        // Idled first so that dialogs added by a posted transaction are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment whose dialog is null is skipped, so only dialogs actually built are
            // listed.
            if (f instanceof PasscodeDialogFragment && ((PasscodeDialogFragment) f).getDialog() != null) {
                shown.add(((TextView) ((PasscodeDialogFragment) f).getDialog()
                        .findViewById(R.id.passcode_message)).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void lockSwitchFollowsTheStoredFlagAndLeadsToItsScreens() {
        SettingActivity activity = start();
        Fragment passcode = openPasscode(activity);
        Switch lockSwitch = (Switch) passcode.getView().findViewById(R.id.passwordSwitch);
        assertFalse(lockSwitch.isChecked());
        // With the lock off, the change row is dimmed to half alpha.
        assertEquals(0.5f, passcode.getView().findViewById(R.id.a279).getAlpha(), 0f);
        // Turning the switch on goes straight to the new-passcode screen.
        lockSwitch.setChecked(true);
        assertTrue(screen(activity) instanceof MakeNewPasswordFragment);

        lock("1234");
        activity = start();
        passcode = openPasscode(activity);
        lockSwitch = (Switch) passcode.getView().findViewById(R.id.passwordSwitch);
        assertTrue(lockSwitch.isChecked());
        // With a passcode stored, the change row leads to the current-passcode check.
        passcode.getView().findViewById(R.id.a279).performClick();
        assertTrue(screen(activity) instanceof NowPasswordFragment);
        // Two back keys return to the passcode screen; turning the switch off there asks for the
        // current passcode first.
        backKey(activity);
        backKey(activity);
        lockSwitch = (Switch) screen(activity).getView().findViewById(R.id.passwordSwitch);
        lockSwitch.setChecked(false);
        assertTrue(screen(activity) instanceof NowPasswordFragment);
    }

    @Test
    public void currentPasscodeCheckStopsAtTheHiddenKeyboardService() {
        lock("1234");
        SettingActivity activity = start();
        openPasscode(activity).getView().findViewById(R.id.a279).performClick();
        NowPasswordFragment now = (NowPasswordFragment) screen(activity);
        type(now, "1234");
        try {
            // Three seconds after four digits are typed, the delayed check runs and stops in the
            // lookup.
            wait(3);
            fail();
        } catch (NullPointerException stopped) {
            // The input method service is looked up by a hidden name (NowPasswordFragment:215).
        }
        EditText edit = (EditText) now.getView().findViewById(R.id.pair_1);
        try {
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            fail();
        } catch (NullPointerException stopped) {
            // The same on Enter (NowPasswordFragment:247).
        }
        assertTrue(dialogs(activity).isEmpty());
        assertTrue(prefs.isPasswordLockEnabled());
    }

    @Test
    public void currentPasscodeRulesOnceTheKeyboardIsHidden() {
        lock("1234");
        SettingActivity activity = start();
        openPasscode(activity).getView().findViewById(R.id.a279).performClick();
        NowPasswordFragment now = (NowPasswordFragment) screen(activity);
        // Three digits are too few, so no dialog is shown.
        now.goToNext("123", "");
        assertTrue(dialogs(activity).isEmpty());
        now.goToNext("9999", "");
        // The hidden state strings (ChangePasscordFragment:212, NowPasswordFragment:188) are all
        // "", so both the turn-off/on branch and the change branch judge the entry.
        assertEquals(2, dialogs(activity).size());
        assertEquals("p_passcode_wrong", dialogs(activity).get(0));
        // Unlike the lock screen's dialog, this one is gone after three seconds.
        wait(3);
        assertTrue(dialogs(activity).isEmpty());
        // The right passcode keeps the lock on, shows the enabled message and moves on to
        // MakeNewPasswordFragment.
        now.goToNext("1234", "");
        assertTrue(prefs.isPasswordLockEnabled());
        assertTrue(dialogs(activity).contains("p_passcode_enabled"));
        assertTrue(screen(activity) instanceof MakeNewPasswordFragment);
    }

    @Test
    public void newPasscodeIsStoredWhenBothEntriesMatch() {
        SettingActivity activity = start();
        ((Switch) openPasscode(activity).getView().findViewById(R.id.passwordSwitch)).setChecked(true);
        MakeNewPasswordFragment first = (MakeNewPasswordFragment) screen(activity);
        type(first, "4321");
        try {
            wait(3);
            fail();
        } catch (NullPointerException stopped) {
            // Its input method service name is hidden too (MakeNewPasswordFragment:122).
        }
        assertTrue(screen(activity) instanceof MakeNewPasswordFragment);
        // Once the keyboard reports it is hidden, the entry goes on to the second screen.
        first.new MyResultReceiver(null).send(0, null);
        Fragment again = screen(activity);
        assertTrue(again instanceof MakeNewPasswordAgainFragment);
        type(again, "4329");
        ((EditText) again.getView().findViewById(R.id.pair_1)).getText().replace(3, 4, "8");
        wait(3);
        assertEquals("[p_passcode_mismatch]", dialogs(activity).toString());
        assertFalse(prefs.isPasswordLockEnabled());
        type(again, "4321");
        EditText edit = (EditText) again.getView().findViewById(R.id.pair_1);
        // Enter confirms without the delay; matching entries store "4321" and turn the lock on.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(dialogs(activity).contains("p_passcode_complete"));
        assertEquals("4321", prefs.getPasscode());
        assertTrue(prefs.isPasswordLockEnabled());
    }

    @Test
    public void backReturnsOnlyWhereTheBackStackNamesMatch() {
        lock("1234");
        SettingActivity activity = start();
        openPasscode(activity).getView().findViewById(R.id.a279).performClick();
        assertTrue(screen(activity) instanceof NowPasswordFragment);
        // The back icon pops to a hidden back-stack name (NowPasswordFragment:177): no entry has it.
        back(activity);
        assertTrue(screen(activity) instanceof NowPasswordFragment);
        // The back key reaches the screen, which pops to a hidden name as well
        // (NowPasswordFragment:292); the next back key is the activity's own.
        backKey(activity);
        assertTrue(screen(activity) instanceof NowPasswordFragment);
        backKey(activity);
        assertTrue(screen(activity) instanceof ChangePasscordFragment);
        // From the passcode screen the back icon does reach the settings list.
        back(activity);
        assertTrue(screen(activity) instanceof SettingFragment);
    }
}
