/*
 * Keeps the app's settings in a private SharedPreferences file named after the package plus
 * ".preference", behind one shared instance from getInstance. Each getter reads one key and falls
 * back to a fixed default when the key is absent, so a fresh install or a cleared file behaves as
 * the defaults say. Most setters write one key through apply. saveSettings writes every
 * notification switch in a single edit, and clearAllPreferences and resetRegistration remove
 * stored values so later reads return defaults again.
 */
package com.ixdadex.newremote.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixdadex.newremote.TextLogger;

/**
 * The app's settings, one stored value per key in one SharedPreferences file.
 */
public class PreferenceUtil {

    private static final String TAG = "PreferenceUtil";

    private static final String KEY_UNREGISTERED = "unregistered";
    private static final String KEY_CAR_COLOR = "car_color";
    private static final String KEY_PASSCODE_LOCK = "passcode_lock";
    private static final String KEY_PASSCODE = "passcode";
    private static final String KEY_SOFT_VERSION = "soft_version";
    private static final String KEY_SOFT_VERSION_DETAIL = "soft_version_detail";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_VIBRATION = "vibration";
    private static final String KEY_SOUND = "sound";
    private static final String KEY_OPENING_ANGLE = "opening_angle";
    private static final String KEY_OPEN_RESERVATION_CONFIRM = "open_reservation_confirm";
    private static final String KEY_CLOSE_RESERVATION_CONFIRM = "close_reservation_confirm";
    private static final String KEY_RESERVATION_VALID_TIME = "reservation_valid_time";
    private static final String KEY_NOTIFY_ALL = "notify_all";
    /**
     * Prefix only: the switch number is appended, so switch 12 is stored under "notify_12". No key
     * is ever built for number 9.
     */
    private static final String KEY_NOTIFY = "notify_";
    private static final String KEY_ETG_ENABLED = "etg_enabled";
    private static final String KEY_ETG_ACTIVE = "etg_active";
    private static final String KEY_TIME_OFFSET = "time_offset";
    private static final String KEY_LAST_RECORDED_TIME = "last_recorded_time";
    private static final String KEY_NEW_NOTICE = "new_notice";
    private static final String KEY_INITIAL_STATE = "initial_state";
    private static final String KEY_INITIAL_NOTIFICATION = "initial_notification";
    private static final String KEY_OPEN_RESERVATION = "open_reservation";
    private static final String KEY_CLOSE_RESERVATION = "close_reservation";
    private static final String KEY_PUSH_OPENING = "push_opening";
    private static final String KEY_PUSH_CLOSING = "push_closing";
    private static final String KEY_RESERVATION_CANCEL = "reservation_cancel";
    private static final String KEY_ENCRYPTION_KEY = "encryption_key";
    private static final String KEY_SCAN_ON_LAUNCH = "scan_on_launch";
    private static final String KEY_CLOSE_APP = "close_app";
    private static final String KEY_WIPE_DATA = "wipe_data";
    private static final String KEY_SYNCED_SETTING = "synced_setting";
    private static final String KEY_SETTING_UNSENT = "setting_unsent";

    /**
     * Shared instance, rebuilt by getInstance when a different application context asks for it.
     */
    private static PreferenceUtil instance;

    private final Context context;
    private final SharedPreferences prefs;

    private PreferenceUtil(Context context) {
        this.context = context;
        // The file name comes from the package: a package a.b gives the file a.b.preference,
        // opened in MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(context.getPackageName() + ".preference", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is stored and compared, so calls from different activities of
        // one app reuse the same instance and it holds no activity.
        if (instance == null || instance.context != appContext) {
            instance = new PreferenceUtil(appContext);
        }
        return instance;
    }

    private void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once, so a getter called right after sees the new
        // value, while the disk write runs in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Wipes every stored setting. */
    public void clearAllPreferences() {
        // After this, every getter returns its default again: isInitialState becomes true, each
        // notification switch reads as on, and the car color reads as 1.
        prefs.edit().clear().apply();
    }

    /** True once the phone has been unregistered: the settings list then offers the register row. */
    public boolean isUnregistered() {
        // Defaults to false, so a phone that never stored the flag counts as registered.
        return prefs.getBoolean(KEY_UNREGISTERED, false);
    }

    public void setUnregistered(boolean unregistered) {
        putBoolean(KEY_UNREGISTERED, unregistered);
    }

    /** Forgets the encryption key of the last registration, before registering again. */
    public void resetRegistration(Application application) {
        // Only the key entry is removed; all other settings stay, and getEncryptionKey afterwards
        // returns its default.
        prefs.edit().remove(KEY_ENCRYPTION_KEY).apply();
    }

    public int getCarColor() {
        // Defaults to 1 when no color was ever stored.
        return prefs.getInt(KEY_CAR_COLOR, 1);
    }

    public void setCarColor(int color) {
        putInt(KEY_CAR_COLOR, color);
    }

    public boolean isPasswordLockEnabled() {
        return prefs.getBoolean(KEY_PASSCODE_LOCK, false);
    }

    public void setPasswordLockEnabled(boolean enabled) {
        putBoolean(KEY_PASSCODE_LOCK, enabled);
    }

    public String getPasscode() {
        return prefs.getString(KEY_PASSCODE, "");
    }

    public void setPasscode(String passcode) {
        putString(KEY_PASSCODE, passcode);
    }

    public String getSoftVersion() {
        return prefs.getString(KEY_SOFT_VERSION, "");
    }

    /** Six digits, shown as three pairs. */
    public String getSoftVersionDetail() {
        // The default "000000" splits into three pairs of "00".
        return prefs.getString(KEY_SOFT_VERSION_DETAIL, "000000");
    }

    /** Language list row: 0 follows the device, 1..11 a language. */
    public int readZeroIntPref() {
        // Defaults to 0, the row that follows the device language.
        return prefs.getInt(KEY_LANGUAGE, 0);
    }

    public void setIntPreference(int index) {
        putInt(KEY_LANGUAGE, index);
    }

    /** Vibration pattern: 0 none, 1..4 a pattern. */
    public int getVibration() {
        // Defaults to 0, no vibration.
        return prefs.getInt(KEY_VIBRATION, 0);
    }

    public void setVibration(int pattern) {
        putInt(KEY_VIBRATION, pattern);
    }

    /** Notification sound: 0 none, n the notification ringtone n - 1. */
    public int getSound() {
        // Defaults to 0, no sound; a stored 3 selects ringtone 2.
        return prefs.getInt(KEY_SOUND, 0);
    }

    public void setSound(int sound) {
        putInt(KEY_SOUND, sound);
    }

    /** Tail gate opening angle, 1..5. */
    public int getOpeningAngle() {
        // Defaults to 1 when no angle was ever stored.
        return prefs.getInt(KEY_OPENING_ANGLE, 1);
    }

    public void setOpeningAngle(int angle) {
        putInt(KEY_OPENING_ANGLE, angle);
    }

    /** Confirmation before an open reservation. */
    public boolean isOpenReservationConfirm() {
        // Defaults to true, so the confirmation stays on until the user turns it off.
        return prefs.getBoolean(KEY_OPEN_RESERVATION_CONFIRM, true);
    }

    public void setOpenReservationConfirm(boolean confirm) {
        putBoolean(KEY_OPEN_RESERVATION_CONFIRM, confirm);
    }

    /** Confirmation before a close reservation. */
    public boolean isCloseReservationConfirm() {
        // Defaults to true, like the open confirmation.
        return prefs.getBoolean(KEY_CLOSE_RESERVATION_CONFIRM, true);
    }

    public void setCloseReservationConfirm(boolean confirm) {
        putBoolean(KEY_CLOSE_RESERVATION_CONFIRM, confirm);
    }

    /** Reservation valid time in minutes: 5, 10 or 20. */
    public int getReservationValidTime() {
        // Defaults to 5, the shortest of the three allowed values.
        return prefs.getInt(KEY_RESERVATION_VALID_TIME, 5);
    }

    public void setReservationValidTime(int minutes) {
        putInt(KEY_RESERVATION_VALID_TIME, minutes);
    }

    /** The notification switches: all, 1 to 8 (reminders), 10 to 18 (assist, tail gate, thank-you). */
    public void saveSettings(boolean all, boolean s1, boolean s2, boolean s3, boolean s4, boolean s5,
                             boolean s6, boolean s7, boolean s8, boolean s10, boolean s11, boolean s12,
                             boolean s13, boolean s14, boolean s15, boolean s16, boolean s17, boolean s18) {
        // All 18 values go into one editor with one apply, so a reader never sees some switches
        // from the new save and some from the old.
        prefs.edit()
                .putBoolean(KEY_NOTIFY_ALL, all)
                .putBoolean(KEY_NOTIFY + 1, s1)
                .putBoolean(KEY_NOTIFY + 2, s2)
                .putBoolean(KEY_NOTIFY + 3, s3)
                .putBoolean(KEY_NOTIFY + 4, s4)
                .putBoolean(KEY_NOTIFY + 5, s5)
                .putBoolean(KEY_NOTIFY + 6, s6)
                .putBoolean(KEY_NOTIFY + 7, s7)
                .putBoolean(KEY_NOTIFY + 8, s8)
                .putBoolean(KEY_NOTIFY + 10, s10)
                .putBoolean(KEY_NOTIFY + 11, s11)
                .putBoolean(KEY_NOTIFY + 12, s12)
                .putBoolean(KEY_NOTIFY + 13, s13)
                .putBoolean(KEY_NOTIFY + 14, s14)
                .putBoolean(KEY_NOTIFY + 15, s15)
                .putBoolean(KEY_NOTIFY + 16, s16)
                .putBoolean(KEY_NOTIFY + 17, s17)
                .putBoolean(KEY_NOTIFY + 18, s18)
                .apply();
    }

    private boolean isNotificationOn(int number) {
        // A switch that was never saved reads as true, so every switch is on until saveSettings
        // first runs. For example, number 3 reads the key "notify_3".
        return prefs.getBoolean(KEY_NOTIFY + number, true);
    }

    public boolean isAllNotificationsOn() {
        // Defaults to true, matching the single switches.
        return prefs.getBoolean(KEY_NOTIFY_ALL, true);
    }

    public boolean isNotification1On() {
        return isNotificationOn(1);
    }

    public boolean isNotification2On() {
        return isNotificationOn(2);
    }

    public boolean isNotification3On() {
        return isNotificationOn(3);
    }

    public boolean isNotification4On() {
        return isNotificationOn(4);
    }

    public boolean isNotification5On() {
        return isNotificationOn(5);
    }

    public boolean isNotification6On() {
        return isNotificationOn(6);
    }

    public boolean isNotification7On() {
        return isNotificationOn(7);
    }

    public boolean isNotification8On() {
        return isNotificationOn(8);
    }

    /**
     * Number 9 has no getter, matching saveSettings, which stores no switch 9.
     */
    public boolean isNotification10On() {
        return isNotificationOn(10);
    }

    public boolean isNotification11On() {
        return isNotificationOn(11);
    }

    public boolean isNotification12On() {
        return isNotificationOn(12);
    }

    public boolean isNotification13On() {
        return isNotificationOn(13);
    }

    public boolean isNotification14On() {
        return isNotificationOn(14);
    }

    public boolean isNotification15On() {
        return isNotificationOn(15);
    }

    public boolean isNotification16On() {
        return isNotificationOn(16);
    }

    public boolean isNotification17On() {
        return isNotificationOn(17);
    }

    public boolean isNotification18On() {
        return isNotificationOn(18);
    }

    public boolean isEtgEnabled() {
        // Defaults to false when nothing is stored under this key.
        return prefs.getBoolean(KEY_ETG_ENABLED, false);
    }

    public boolean isEtgActive() {
        // Defaults to false when nothing is stored under this key.
        return prefs.getBoolean(KEY_ETG_ACTIVE, false);
    }

    /** Minutes to add to the phone's clock. */
    public int getTimeOffset() {
        // Defaults to 0, which leaves the phone's clock unchanged; a stored 30 moves it half an
        // hour ahead.
        return prefs.getInt(KEY_TIME_OFFSET, 0);
    }

    public void setLastRecordedTime(long millis) {
        // Stored with putLong, unlike the int settings, since milliseconds do not fit in an int.
        prefs.edit().putLong(KEY_LAST_RECORDED_TIME, millis).apply();
    }

    /** True while the notice list holds notices not yet seen. */
    public boolean getNoticeFlag() {
        // Defaults to false, so an empty or cleared store shows no new notices.
        return prefs.getBoolean(KEY_NEW_NOTICE, false);
    }

    public void setNoticeFlag(boolean hasNew) {
        putBoolean(KEY_NEW_NOTICE, hasNew);
    }

    /** True until the first vehicle information has arrived. */
    public boolean isInitialState() {
        // Defaults to true, so after a fresh install or clearAllPreferences the app waits for
        // vehicle information again.
        return prefs.getBoolean(KEY_INITIAL_STATE, true);
    }

    public void setInitialState(boolean initial) {
        putBoolean(KEY_INITIAL_STATE, initial);
    }

    public void setInitialNotification(boolean initial) {
        putBoolean(KEY_INITIAL_NOTIFICATION, initial);
    }

    public void setOpenReservation(String openReservation) {
        // The text is stored as given; a null removes the key through the SharedPreferences
        // editor.
        putString(KEY_OPEN_RESERVATION, openReservation);
    }

    public void setCloseReservation(String closeReservation) {
        putString(KEY_CLOSE_RESERVATION, closeReservation);
    }

    public void setPushOpening(String pushOpening) {
        putString(KEY_PUSH_OPENING, pushOpening);
    }

    public void setPushClosing(String pushClosing) {
        putString(KEY_PUSH_CLOSING, pushClosing);
    }

    public void setReservationCancel(String reservationCancel) {
        putString(KEY_RESERVATION_CANCEL, reservationCancel);
    }

    /** The encryption key of the registration, as text. */
    public String getEncryptionKey() {
        // Returns the empty default when no key was saved or after resetRegistration.
        String key = prefs.getString(KEY_ENCRYPTION_KEY, "");
        TextLogger.logDebug(TAG, key);
        return key;
    }

    public void saveEncryptionKey(String key) {
        putString(KEY_ENCRYPTION_KEY, key);
    }

    public boolean isScanOnLaunch() {
        return prefs.getBoolean(KEY_SCAN_ON_LAUNCH, false);
    }

    /** True when the main screen is to close the app on its next resume. */
    public boolean isCloseAppRequested() {
        // Defaults to false, so the main screen closes the app only after
        // setCloseAppRequested(true).
        return prefs.getBoolean(KEY_CLOSE_APP, false);
    }

    public void setCloseAppRequested(boolean close) {
        putBoolean(KEY_CLOSE_APP, close);
    }

    /** True when the main screen is to wipe the settings and histories on its next resume. */
    public boolean isWipeDataRequested() {
        // Defaults to false, so a wipe happens only after setWipeDataRequested(true).
        return prefs.getBoolean(KEY_WIPE_DATA, false);
    }

    public void setWipeDataRequested(boolean wipe) {
        putBoolean(KEY_WIPE_DATA, wipe);
    }

    public int getSyncedSetting() {
        // Defaults to 0 when nothing has been stored.
        return prefs.getInt(KEY_SYNCED_SETTING, 0);
    }

    public void setSyncedSetting(int value) {
        putInt(KEY_SYNCED_SETTING, value);
    }

    /** True when a changed setting still waits to be sent to the vehicle. */
    public boolean isSettingUnsent() {
        // Defaults to false, so nothing counts as waiting to be sent until setSettingUnsent(true)
        // runs.
        return prefs.getBoolean(KEY_SETTING_UNSENT, false);
    }

    public void setSettingUnsent(boolean unsent) {
        putBoolean(KEY_SETTING_UNSENT, unsent);
    }
}
