/*
 * Builds the notification settings screen: one master switch and seventeen item switches whose
 * checked states are loaded from PreferenceUtil when the view is created and written back through
 * PreferenceUtil.saveSettings when the user leaves. Three listeners keep the enabled states
 * consistent: the master switch gates every item, swt1 gates swt2 to swt8, swt10 gates swt11 to
 * swt16, and swt17 and swt18 answer to the master alone. Saving happens on two paths, the hardware
 * back key caught on the fragment's root view and the back image in the hosting activity; only the
 * second also talks to the BLE service and pops the back stack. The row with id
 * tailgate_notification is hidden when the latest vehicle information reports its ETG state as
 * NotPresent or Reserve.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixdadex.newremote.IBleAidlInterface;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

/**
 * Switch numbering runs 1 to 8 and then 10 to 18, with no 9; the same numbers are used for the
 * R.id.Switch_N views, the boolSwitchN fields and the isNotificationNOn getters, so a new item has
 * to be added in all of them and in the saveSettings argument list.
 */
public class NotificationSettingFragment extends BaseSettingFragment {
    /**
     * Head of the first group: while the master is on, swt1's checked state decides whether swt2
     * to swt8 are enabled.
     */
    Switch swt1;
    Switch swt2;
    Switch swt3;
    Switch swt4;
    Switch swt5;
    Switch swt6;
    Switch swt7;
    Switch swt8;
    /**
     * Head of the second group: while the master is on, swt10's checked state decides whether
     * swt11 to swt16 are enabled.
     */
    Switch swt10;
    Switch swt11;
    Switch swt12;
    Switch swt13;
    Switch swt14;
    Switch swt15;
    Switch swt16;
    /**
     * swt17 and swt18 belong to neither group, so their enabled state follows swtAll alone.
     */
    Switch swt17;
    Switch swt18;

    /**
     * Master switch; when unchecked every other switch is disabled, but their checked states are
     * kept and still saved.
     */
    Switch swtAll;
    /**
     * These flags are scratch copies: both save paths refill every one of them from its switch
     * immediately before passing them to saveSettings, so they carry nothing between saves.
     */
    private boolean boolSwitchAll;
    private boolean boolSwitch1;
    private boolean boolSwitch2;
    private boolean boolSwitch3;
    private boolean boolSwitch4;
    private boolean boolSwitch5;
    private boolean boolSwitch6;
    private boolean boolSwitch7;
    private boolean boolSwitch8;
    private boolean boolSwitch10;
    private boolean boolSwitch11;
    private boolean boolSwitch12;
    private boolean boolSwitch13;
    private boolean boolSwitch14;
    private boolean boolSwitch15;
    private boolean boolSwitch16;
    private boolean boolSwitch17;
    private boolean boolSwitch18;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        final View v = inflater.inflate(R.layout.fragment_notification_setting, container, false);
        // An OnKeyListener on the root view only sees key events while that view holds focus,
        // which is why focus is requested right after this listener is set.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key is handled, and only on ACTION_UP, so one press saves once
                // instead of once for the down and once for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        //back key up
                        if (swtAll.isChecked()) {
                            // Each block below copies one switch's isChecked into its field; the
                            // copy is taken at key time, so it reflects whatever the user toggled
                            // since the screen opened.
                            boolSwitchAll = true;
                        } else {
                            boolSwitchAll = false;
                        }

                        if (swt1.isChecked()) {
                            boolSwitch1 = true;
                        } else {
                            boolSwitch1 = false;
                        }

                        if (swt2.isChecked()) {
                            boolSwitch2 = true;
                        } else {
                            boolSwitch2 = false;
                        }

                        if (swt3.isChecked()) {
                            boolSwitch3 = true;
                        } else {
                            boolSwitch3 = false;
                        }

                        if (swt4.isChecked()) {
                            boolSwitch4 = true;
                        } else {
                            boolSwitch4 = false;
                        }

                        if (swt5.isChecked()) {
                            boolSwitch5 = true;
                        } else {
                            boolSwitch5 = false;
                        }

                        if (swt6.isChecked()) {
                            boolSwitch6 = true;
                        } else {
                            boolSwitch6 = false;
                        }

                        if (swt7.isChecked()) {
                            boolSwitch7 = true;
                        } else {
                            boolSwitch7 = false;
                        }

                        if (swt8.isChecked()) {
                            boolSwitch8 = true;
                        } else {
                            boolSwitch8 = false;
                        }

                        if (swt10.isChecked()) {
                            boolSwitch10 = true;
                        } else {
                            boolSwitch10 = false;
                        }

                        if (swt11.isChecked()) {
                            boolSwitch11 = true;
                        } else {
                            boolSwitch11 = false;
                        }

                        if (swt12.isChecked()) {
                            boolSwitch12 = true;
                        } else {
                            boolSwitch12 = false;
                        }

                        if (swt13.isChecked()) {
                            boolSwitch13 = true;
                        } else {
                            boolSwitch13 = false;
                        }

                        if (swt14.isChecked()) {
                            boolSwitch14 = true;
                        } else {
                            boolSwitch14 = false;
                        }

                        if (swt15.isChecked()) {
                            boolSwitch15 = true;
                        } else {
                            boolSwitch15 = false;
                        }

                        if (swt16.isChecked()) {
                            boolSwitch16 = true;
                        } else {
                            boolSwitch16 = false;
                        }

                        if (swt17.isChecked()) {
                            boolSwitch17 = true;
                        } else {
                            boolSwitch17 = false;
                        }

                        if (swt18.isChecked()) {
                            boolSwitch18 = true;
                        } else {
                            boolSwitch18 = false;
                        }

                        // Argument order is master, then 1 to 8, then 10 to 18, eighteen values in
                        // all; it has to match saveSettings parameter for parameter, since a
                        // shifted value would silently land in the wrong preference. Unlike the
                        // on-screen back image, this path neither contacts the BLE service nor
                        // pops the back stack itself.
                        PreferenceUtil.getInstance(getContext()).saveSettings(
                                boolSwitchAll,
                                boolSwitch1,
                                boolSwitch2,
                                boolSwitch3,
                                boolSwitch4,
                                boolSwitch5,
                                boolSwitch6,
                                boolSwitch7,
                                boolSwitch8,
                                boolSwitch10,
                                boolSwitch11,
                                boolSwitch12,
                                boolSwitch13,
                                boolSwitch14,
                                boolSwitch15,
                                boolSwitch16,
                                boolSwitch17,
                                boolSwitch18 );
                    }
                }
                // Returning false leaves the event unconsumed, so normal back handling still runs
                // after the settings have been saved.
                return false;
            }
        });

        // Without focusable-in-touch-mode and the focus request, the root view would not receive
        // the back key and the listener above would never save.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        // Title
        {
            // The title view belongs to the hosting activity's layout, not to this fragment's
            // view, so it is looked up through getActivity.
            TextView txtTitle = getActivity().findViewById(R.id.setting_title);
            txtTitle.setText(R.string.p_setting_notificatiion);
        }
        ((TextView) v.findViewById(R.id.notification_setting_text)).setText(R.string.p_setting_all_notificatrion);
        ((TextView) v.findViewById(R.id.notification_setting_text1)).setText(R.string.p_setting_remainder_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text2)).setText(R.string.p_setting_headlamp_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text3)).setText(R.string.p_setting_positionlamp_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text4)).setText(R.string.p_setting_hazardlamp_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text5)).setText(R.string.p_setting_door_open_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text6)).setText(R.string.p_setting_tailgate_open_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text7)).setText(R.string.p_setting_door_unlock_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text8)).setText(R.string.p_setting_window_open_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text10)).setText(R.string.p_setting_operate_assist_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text11)).setText(R.string.p_setting_not_key_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text12)).setText(R.string.p_setting_half_lock_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text13)).setText(R.string.p_setting_engine_on_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text14)).setText(R.string.p_setting_tailgate_switch_off_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text15)).setText(R.string.p_setting_key_take_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text16)).setText(R.string.p_setting_key_in_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text17)).setText(R.string.p_setting_tailgate_notification);
        ((TextView) v.findViewById(R.id.notification_setting_text18)).setText(R.string.p_setting_thankyou_notification);

        // レイアウト初期化
        swtAll = v.findViewById(R.id.notificationSettingSwitch);
        // All switch fields must be assigned here, before the listeners and the initial state pass
        // below, since those dereference every field; the save paths read them later, at event
        // time.
        swt1 = v.findViewById(R.id.Switch_1);
        swt2 = v.findViewById(R.id.Switch_2);
        swt3 = v.findViewById(R.id.Switch_3);
        swt4 = v.findViewById(R.id.Switch_4);
        swt5 = v.findViewById(R.id.Switch_5);
        swt6 = v.findViewById(R.id.Switch_6);
        swt7 = v.findViewById(R.id.Switch_7);
        swt8 = v.findViewById(R.id.Switch_8);
        swt10 = v.findViewById(R.id.Switch_10);
        swt11 = v.findViewById(R.id.Switch_11);
        swt12 = v.findViewById(R.id.Switch_12);
        swt13 = v.findViewById(R.id.Switch_13);
        swt14 = v.findViewById(R.id.Switch_14);
        swt15 = v.findViewById(R.id.Switch_15);
        swt16 = v.findViewById(R.id.Switch_16);
        swt17 = v.findViewById(R.id.Switch_17);
        swt18 = v.findViewById(R.id.Switch_18);

        // 全通知設定 Switchイベントリスナー
        swtAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Master listener: on ON it re-derives each group from its head instead of enabling
            // everything. Example: master turned on with swt1 checked and swt10 unchecked gives
            // swt1 to swt8 enabled, swt10 enabled, swt11 to swt16 disabled, swt17 and swt18
            // enabled.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ON
                if (isChecked) {
                    // swt1 itself is enabled whenever the master is on; only its children depend
                    // on swt1's checked state.
                    swt1.setEnabled(true);

                    // swt1 がOnの時のみ各スイッチに連動
                    if (swt1.isChecked()) {
                        // swt1 is checked, so its group becomes usable again with whatever checked
                        // states the items already had.
                        swt2.setEnabled(true);
                        swt3.setEnabled(true);
                        swt4.setEnabled(true);
                        swt5.setEnabled(true);
                        swt6.setEnabled(true);
                        swt7.setEnabled(true);
                        swt8.setEnabled(true);
                    } else {
                        // 無効化
                        swt2.setEnabled(false);
                        swt3.setEnabled(false);
                        swt4.setEnabled(false);
                        swt5.setEnabled(false);
                        swt6.setEnabled(false);
                        swt7.setEnabled(false);
                        swt8.setEnabled(false);
                    }

                        // Same rule for the second group: swt10 is always enabled with the master,
                        // and its children follow its checked state.
                        swt10.setEnabled(true);
                        // swt10 がOnの時のみ各スイッチに連動
                        if (swt10.isChecked()) {
                            swt11.setEnabled(true);
                            swt12.setEnabled(true);
                            swt13.setEnabled(true);
                            swt14.setEnabled(true);
                            swt15.setEnabled(true);
                            swt16.setEnabled(true);
                        } else {
                            // 無効化
                            swt11.setEnabled(false);
                            swt12.setEnabled(false);
                            swt13.setEnabled(false);
                            swt14.setEnabled(false);
                            swt15.setEnabled(false);
                            swt16.setEnabled(false);
                        }
                        // swt17 and swt18 have no group head, so the master alone enables them.
                        swt17.setEnabled(true);
                    swt18.setEnabled(true);

                // OFF
                } else {
                    // 全通知OFFなら各スイッチ無効化


                    {
                        // 無効化
                        swt1.setEnabled(false);
                        swt2.setEnabled(false);
                        swt3.setEnabled(false);
                        swt4.setEnabled(false);
                        swt5.setEnabled(false);
                        swt6.setEnabled(false);
                        swt7.setEnabled(false);
                        swt8.setEnabled(false);

                        swt10.setEnabled(false);
                        swt11.setEnabled(false);
                        swt12.setEnabled(false);
                        swt13.setEnabled(false);
                        swt14.setEnabled(false);
                        swt15.setEnabled(false);
                        swt16.setEnabled(false);

                        // setEnabled(false) here and above leaves every checked state untouched,
                        // so turning the master back on restores each group as it was, and
                        // saveSettings still stores the individual choices.
                        swt17.setEnabled(false);
                        swt18.setEnabled(false);

                    }
                }
            }
        });
        // swt1 Switchイベントリスナー
        swt1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // swt1 listener does not consult swtAll. While the master is off swt1 is disabled and
            // cannot be tapped, but a programmatic setChecked on swt1, as in the initial pass
            // below, still fires this and can enable swt2 to swt8; the final enable pass below
            // corrects that.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ON
                if (isChecked) {
                    swt2.setEnabled(true);
                    swt3.setEnabled(true);
                    swt4.setEnabled(true);
                    swt5.setEnabled(true);
                    swt6.setEnabled(true);
                    swt7.setEnabled(true);
                    swt8.setEnabled(true);
                    // OFF
                } else {
                    swt2.setEnabled(false);
                    swt3.setEnabled(false);
                    swt4.setEnabled(false);
                    swt5.setEnabled(false);
                    swt6.setEnabled(false);
                    swt7.setEnabled(false);
                    swt8.setEnabled(false);
                }
            }
        });
        // swt10 Switchイベントリスナー
        swt10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Second group listener, the mirror of the swt1 listener: it touches swt11 to swt16
            // only, never swt17, and likewise ignores the master state.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ON
                if (isChecked) {
                    swt11.setEnabled(true);
                    swt12.setEnabled(true);
                    swt13.setEnabled(true);
                    swt14.setEnabled(true);
                    swt15.setEnabled(true);
                    swt16.setEnabled(true);
                    // OFF
                } else {
                    swt11.setEnabled(false);
                    swt12.setEnabled(false);
                    swt13.setEnabled(false);
                    swt14.setEnabled(false);
                    swt15.setEnabled(false);
                    swt16.setEnabled(false);
                }
            }
        });

        // 初回のスイッチ設定定義
        {
            // Every flag is read from this one PreferenceUtil instance before any switch is
            // touched, so listener side effects during setChecked cannot influence which values
            // are loaded.
            PreferenceUtil util = PreferenceUtil.getInstance(this.getContext());
            {
                // 全通知設定Switch
                boolean enable;
                // Local numbers stop matching switch numbers from enable9 on. enable9 feeds swt10,
                // enable10 feeds swt11, and so on up to enable16 feeding swt17. enable18 feeds
                // swt18, and there is no enable17.
                if (util.isAllNotificationsOn()) {
                    enable = true;
                }
                else {
                    enable = false;
                }

                boolean enable1;
                if (util.isNotification1On()) {
                    enable1 = true;
                }
                else {
                    enable1 = false;
                }

                boolean enable2;
                if (util.isNotification2On()) {
                    enable2 = true;
                }
                else {
                    enable2 = false;
                }

                boolean enable3;
                if (util.isNotification3On()) {
                    enable3 = true;
                }
                else {
                    enable3 = false;
                }

                boolean enable4;
                if (util.isNotification4On()) {
                    enable4 = true;
                }
                else {
                    enable4 = false;
                }

                boolean enable5;
                if (util.isNotification5On()) {
                    enable5 = true;
                }
                else {
                    enable5 = false;
                }

                boolean enable6;
                if (util.isNotification6On()) {
                    enable6 = true;
                }
                else {
                    enable6 = false;
                }

                boolean enable7;
                if (util.isNotification7On()) {
                    enable7 = true;
                }
                else {
                    enable7 = false;
                }

                boolean enable8;
                if (util.isNotification8On()) {
                    enable8 = true;
                }
                else {
                    enable8 = false;
                }

                boolean enable9;
                if (util.isNotification10On()) {
                    enable9 = true;
                }
                else {
                    enable9 = false;
                }

                boolean enable10;
                if (util.isNotification11On()) {
                    enable10 = true;
                }
                else {
                    enable10 = false;
                }

                boolean enable11;
                if (util.isNotification12On()) {
                    enable11 = true;
                }
                else {
                    enable11 = false;
                }

                boolean enable12;
                if (util.isNotification13On()) {
                    enable12 = true;
                }
                else {
                    enable12 = false;
                }

                boolean enable13;
                if (util.isNotification14On()) {
                    enable13 = true;
                }
                else {
                    enable13 = false;
                }

                boolean enable14;
                if (util.isNotification15On()) {
                    enable14 = true;
                }
                else {
                    enable14 = false;
                }

                boolean enable15;
                if (util.isNotification16On()) {
                    enable15 = true;
                }
                else {
                    enable15 = false;
                }

                boolean enable16;
                if (util.isNotification17On()) {
                    enable16 = true;
                }
                else {
                    enable16 = false;
                }

                boolean enable18;
                if (util.isNotification18On()) {
                    enable18 = true;
                }
                else {
                    enable18 = false;
                }

                // setChecked fires the listeners registered above whenever the state actually
                // changes, in this order: master first, then swt1, then swt10. Example: master
                // false and swt1 true with swt1 changing state: the master listener disables
                // everything, then the swt1 listener re-enables swt2 to swt8 although the master
                // is off.
                if (enable) {
                    swtAll.setChecked(true);
                } else {
                    swtAll.setChecked(false);
                }

                if (enable1) {
                    swt1.setChecked(true);
                } else {
                    swt1.setChecked(false);
                }

                if (enable2) {
                    swt2.setChecked(true);
                } else {
                    swt2.setChecked(false);
                }

                if (enable3) {
                    swt3.setChecked(true);
                } else {
                    swt3.setChecked(false);
                }

                if (enable4) {
                    swt4.setChecked(true);
                } else {
                    swt4.setChecked(false);
                }

                if (enable5) {
                    swt5.setChecked(true);
                } else {
                    swt5.setChecked(false);
                }

                if (enable6) {
                    swt6.setChecked(true);
                } else {
                    swt6.setChecked(false);
                }

                if (enable7) {
                    swt7.setChecked(true);
                } else {
                    swt7.setChecked(false);
                }

                if (enable8) {
                    swt8.setChecked(true);
                } else {
                    swt8.setChecked(false);
                }

                if (enable9) {
                    swt10.setChecked(true);
                } else {
                    swt10.setChecked(false);
                }

                if (enable10) {
                    swt11.setChecked(true);
                } else {
                    swt11.setChecked(false);
                }

                if (enable11) {
                    swt12.setChecked(true);
                } else {
                    swt12.setChecked(false);
                }

                if (enable12) {
                    swt13.setChecked(true);
                } else {
                    swt13.setChecked(false);
                }

                if (enable13) {
                    swt14.setChecked(true);
                } else {
                    swt14.setChecked(false);
                }

                if (enable14) {
                    swt15.setChecked(true);
                } else {
                    swt15.setChecked(false);
                }

                if (enable15) {
                    swt16.setChecked(true);
                } else {
                    swt16.setChecked(false);
                }

                if (enable16) {
                    swt17.setChecked(true);
                } else {
                    swt17.setChecked(false);
                }

                if (enable18) {
                    swt18.setChecked(true);
                } else {
                    swt18.setChecked(false);
                }
                // Final pass recomputes all enabled states from the loaded checked states with the
                // same rules as the master listener. It is needed because listeners only fire on a
                // change of state and in the order above, which can leave the enabled states out
                // of step, as in the example at the top of this block.
                if (swtAll.isChecked()) {
                    swt1.setEnabled(true);
                    // swt1 がOnの時のみ各スイッチに連動
                    if (swt1.isChecked()) {
                        swt2.setEnabled(true);
                        swt3.setEnabled(true);
                        swt4.setEnabled(true);
                        swt5.setEnabled(true);
                        swt6.setEnabled(true);
                        swt7.setEnabled(true);
                        swt8.setEnabled(true);

                    } else {
                        // 無効化
                        swt2.setEnabled(false);
                        swt3.setEnabled(false);
                        swt4.setEnabled(false);
                        swt5.setEnabled(false);
                        swt6.setEnabled(false);
                        swt7.setEnabled(false);
                        swt8.setEnabled(false);

                    }
                    // As in the master listener, swt10 is enabled whenever the master is on,
                    // independent of the first group.
                    swt10.setEnabled(true);
                    // swt10 がOnの時のみ各スイッチに連動
                    if (swt10.isChecked()) {
                        swt11.setEnabled(true);
                        swt12.setEnabled(true);
                        swt13.setEnabled(true);
                        swt14.setEnabled(true);
                        swt15.setEnabled(true);
                        swt16.setEnabled(true);
                    } else {
                        // 無効化
                        swt11.setEnabled(false);
                        swt12.setEnabled(false);
                        swt13.setEnabled(false);
                        swt14.setEnabled(false);
                        swt15.setEnabled(false);
                        swt16.setEnabled(false);
                    }
                    // Group-free items swt17 and swt18 follow the master only.
                    swt17.setEnabled(true);
                    swt18.setEnabled(true);

                } else {
                    // 無効化
                    swt1.setEnabled(false);
                    swt2.setEnabled(false);
                    swt3.setEnabled(false);
                    swt4.setEnabled(false);
                    swt5.setEnabled(false);
                    swt6.setEnabled(false);
                    swt7.setEnabled(false);
                    swt8.setEnabled(false);

                    swt10.setEnabled(false);
                    swt11.setEnabled(false);
                    swt12.setEnabled(false);
                    swt13.setEnabled(false);
                    swt14.setEnabled(false);
                    swt15.setEnabled(false);
                    swt16.setEnabled(false);

                    swt17.setEnabled(false);
                    swt18.setEnabled(false);

                }
            }
        }

        //　ETG情報非搭載もしくは予備時に非表示
        {
            // 最新情報取得(引数はContextを渡す)
            VehicleInfo vi = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
            // With no vehicle information at all, the row keeps whatever visibility the layout
            // declares.
            if ( vi != null ) {
                // テールゲート
                VehicleInfo.CodingInformationETGState etgState = vi.getETGFunction();
                // The row is looked up in this fragment's own view; if the layout has no such row,
                // the check below skips the visibility change.
                LinearLayout lItem = (LinearLayout) v.findViewById(R.id.tailgate_notification);
                if ( lItem != null ) {
                    // Visible for every ETG state except NotPresent and Reserve. Hiding the row
                    // only changes visibility; the checked state of any switch inside it is still
                    // saved unchanged.
                    if ( etgState != VehicleInfo.CodingInformationETGState.NotPresent
                            && etgState != VehicleInfo.CodingInformationETGState.Reserve ) {
                        // ETG非搭載・予備でなければ表示
                        lItem.setVisibility(View.VISIBLE);
                    } else {
                        lItem.setVisibility(View.GONE);
                    }
                }
            }
        }

        ((ImageView) getActivity().findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            // The listener sits on the activity's back image, so setting it here replaces any
            // listener a previous screen left there; it captures this fragment's switches and the
            // BLE call below.
            @Override
            public void onClick(View v) {
                if (swtAll.isChecked()) {
                    boolSwitchAll = true;
                } else {
                    boolSwitchAll = false;
                }

                if (swt1.isChecked()) {
                    boolSwitch1 = true;
                } else {
                    boolSwitch1 = false;
                }

                if (swt2.isChecked()) {
                    boolSwitch2 = true;
                } else {
                    boolSwitch2 = false;
                }

                if (swt3.isChecked()) {
                    boolSwitch3 = true;
                } else {
                    boolSwitch3 = false;
                }

                if (swt4.isChecked()) {
                    boolSwitch4 = true;
                } else {
                    boolSwitch4 = false;
                }

                if (swt5.isChecked()) {
                    boolSwitch5 = true;
                } else {
                    boolSwitch5 = false;
                }

                if (swt6.isChecked()) {
                    boolSwitch6 = true;
                } else {
                    boolSwitch6 = false;
                }

                if (swt7.isChecked()) {
                    boolSwitch7 = true;
                } else {
                    boolSwitch7 = false;
                }

                if (swt8.isChecked()) {
                    boolSwitch8 = true;
                } else {
                    boolSwitch8 = false;
                }

                if (swt10.isChecked()) {
                    boolSwitch10 = true;
                } else {
                    boolSwitch10 = false;
                }

                if (swt11.isChecked()) {
                    boolSwitch11 = true;
                } else {
                    boolSwitch11 = false;
                }

                if (swt1.isChecked()) {
                    boolSwitch1 = true;
                } else {
                    boolSwitch1 = false;
                }

                if (swt12.isChecked()) {
                    boolSwitch12 = true;
                } else {
                    boolSwitch12 = false;
                }

                if (swt13.isChecked()) {
                    boolSwitch13 = true;
                } else {
                    boolSwitch13 = false;
                }

                if (swt14.isChecked()) {
                    boolSwitch14 = true;
                } else {
                    boolSwitch14 = false;
                }

                if (swt15.isChecked()) {
                    boolSwitch15 = true;
                } else {
                    boolSwitch15 = false;
                }

                if (swt16.isChecked()) {
                    boolSwitch16 = true;
                } else {
                    boolSwitch16 = false;
                }

                if (swt17.isChecked()) {
                    boolSwitch17 = true;
                } else {
                    boolSwitch17 = false;
                }

                if (swt18.isChecked()) {
                    boolSwitch18 = true;
                } else {
                    boolSwitch18 = false;
                }

                // Same argument order as the back key path: master, 1 to 8, then 10 to 18.
                PreferenceUtil.getInstance(getContext()).saveSettings(
                        boolSwitchAll,
                        boolSwitch1,
                        boolSwitch2,
                        boolSwitch3,
                        boolSwitch4,
                        boolSwitch5,
                        boolSwitch6,
                        boolSwitch7,
                        boolSwitch8,
                        boolSwitch10,
                        boolSwitch11,
                        boolSwitch12,
                        boolSwitch13,
                        boolSwitch14,
                        boolSwitch15,
                        boolSwitch16,
                        boolSwitch17,
                        boolSwitch18 );

                // Settings are saved locally first, so a failure in the remote calls below cannot
                // lose them.
                try {
                    // 通知設定を指定します。
                    final IBleAidlInterface bleAidlInterface =
                            ((NewRemoteApplication) getActivity().getApplication()).getBleService();
                    // registrationAppSetting is only called when isBLEArea returns true; otherwise
                    // the new settings stay only in preferences for now.
                    if ( bleAidlInterface.isBLEArea() == true ) {
                        bleAidlInterface.registrationAppSetting();
                    }
                } catch (RemoteException e) {
                    // A RemoteException is printed and swallowed, so the screen still closes
                    // afterwards.
                    e.printStackTrace();
                }
                // Leaves this screen by popping the fragment back stack, after both the save and
                // the BLE call have been attempted.
                getFragmentManager().popBackStack();
            }
        });

        // The root view returned here is the one carrying the back key listener and the requested
        // focus.
        return v;
    }
}
