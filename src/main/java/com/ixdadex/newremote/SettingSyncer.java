/*
 * Stores an incoming setting value in preferences and raises the unsent flag when the value
 * changed while the BLE service reports being outside BLE range. The flag is only raised here,
 * never cleared.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.os.RemoteException;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.util.PreferenceUtil;

/**
 * 設定値を保存し、BLE圏外時のフラグを管理するクラス.
 */
public class SettingSyncer {
  private final static String TAG = "";



  /** Context. */
  private Context context;

  /** PrefUtil. */
  private PreferenceUtil preferences;

  /** コンストラクタ.
   *
   * @param context Context
   */
  public SettingSyncer(final Context context) {
    this.context = context;
    preferences = PreferenceUtil.getInstance(this.context);
  }



  /**
   * 設定値の保存.
   * 値が変化し、フラグ未設定かつBLE圏外であればフラグを立てる.
   *
   * @param value Integer
   */
  public void applySetting(final int value) {

    int old = preferences.getSyncedSetting();
    TextLogger.logDebug(TAG, new StringBuilder()
        .append(CloseReservationStringDecoder.substring(58, 3, ""))
        .append(value)
        .append(EditTextDialogFragmentStringDecoder.startsWith(81, 3, ""))
        .append(old).toString());

    // An equal value returns early: no preference write, no flag change.
    if (old != value) {
      preferences.setSyncedSetting(value);
      // If the flag is already raised, the range check is skipped; e.g. old 1, value 2, flag true
      // stores 2 and stops.
      if (!preferences.isSettingUnsent()) {
        try {
          boolean isBleArea = ((NewRemoteApplication)
              context.getApplicationContext()).getBleService().isBLEArea();

          if (!isBleArea) {
            TextLogger.logDebug(TAG, ConstKeyDecoder.concat("", 4));

            preferences.setSettingUnsent(true);
          }
        } catch (RemoteException re) {
          re.printStackTrace();
        }
      }
    }
  }

}
