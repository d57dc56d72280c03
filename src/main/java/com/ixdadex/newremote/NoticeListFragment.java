/*
 * Shows the stored receive history as a tappable list of notices. onCreate reads the history
 * through ReceiveHistoryUtil, turns each dated entry into a RemoteItem with buildNoticeItem, and
 * installs a NoticeListAdapter on the list. onCreateView inflates the layout and wires a
 * delete-all button that clears the history after a confirmation dialog and then swaps in an empty
 * adapter. Tapping a row branches on the item's url: one value switches the main container to
 * RemoteControlFragment and restyles the tab bar, another opens a dialog showing the item's label,
 * and any other value opens HelpActivity with the url as an extra. The adapter field is shared by
 * onCreate and the dialog callback, which reaches it through the static getAdapter and setAdapter.
 */
package com.ixdadex.newremote;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.ui.activity.BaseActivity;
import com.ixdadex.newremote.ui.activity.HelpActivity;
import com.ixdadex.newremote.ui.activity.MainActivity;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil;
import com.ixdadex.newremote.util.ReceiveHistoryUtil.HistoryType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The list content comes only from ReceiveHistoryUtil when the fragment is created, so entries
 * added later appear only after the fragment is created again.
 */
public class NoticeListFragment extends ListFragment {
    /**
     * Holds the adapter currently shown; onCreate sets it first and the delete-all callback
     * replaces it with an empty one.
     */
    private NoticeListAdapter adapter;
    /**
     * Kept after onCreateView so other code can reach the inflated layout; it stays null until the
     * view has been created.
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The history is read once here, before any view exists, so the list is ready by the time
        // ListFragment builds its ListView.
        List<ReceiveHistoryUtil.HistoryItem> historyList = ReceiveHistoryUtil.getHistoryList(getActivity());
        List<RemoteItem> list = new ArrayList<>();

        // The counter advances for every history entry, including skipped ones, so the numbers
        // match positions in the stored history rather than positions in the list. With three
        // entries where the second has no date, the list holds items numbered 0 and 2.
        int i = 0;
        for (ReceiveHistoryUtil.HistoryItem historyItem: historyList ) {
            RemoteItem item = buildNoticeItem(historyItem, i);
            i = i + 1;
            // buildNoticeItem returns null for entries without a date, and those are left out of
            // the list.
            if (item != null) {
                list.add(item);
            }
        }
        list.size();

        adapter = new NoticeListAdapter(getActivity(), R.layout.notice_list_item, list);

        setListAdapter(adapter);

        // Reset only after the list is built, so opening this screen counts as the user having
        // seen the new notices.
        PreferenceUtil.getInstance(getContext()).setNoticeFlag(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast to BaseActivity relies on MainActivity being one; other hosts skip the icon
        // refresh.
        if (getActivity() instanceof MainActivity) {
            ((BaseActivity) getActivity()).updateAlertIcon();
        }

        View view = inflater.inflate(R.layout.fragment_notice, container, false);

        View deleteAllButton = view.findViewById(R.id.all_delete);
        // The history is cleared only from the dialog's OK callback, so closing the dialog any
        // other way leaves both the stored history and the list unchanged.
        deleteAllButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
                Bundle args = new Bundle();
                args.putString(ConfigTextDecoder.valueOf(3, 82, ""), "");
                args.putString(LastIndexFinder.lastIndexOf(3, ""), getString(R.string.p_remainder_all_delete));
                args.putInt(NotificationStringDecoder.copyValueOf("", 1, 76), 1);

                dialog.setArguments(args);
                // Not cancelable, so the dialog can only be dismissed through its own buttons
                // rather than by back press or an outside touch.
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), NotificationStringDecoder.copyValueOf("", 3, 6));
                // The listener is attached after show(); the dialog instance keeps it, so it is in
                // place by the time the user can press OK.
                dialog.setOkListener(new ConfirmDialogFragment3.OkListener() {
                    @Override
                    public void onOKClick(boolean isCheck) {
                        // Clears the stored history first, so the empty list shown next matches
                        // what a later onCreate would read.
                        ReceiveHistoryUtil.clearHistory(getActivity());

                        List<RemoteItem> list = new ArrayList<>();
                        NoticeListAdapter emptyAdapter = new NoticeListAdapter(getActivity(), R.layout.notice_list_item, list);
                        // The field has to be replaced before getAdapter is called on the next
                        // line; otherwise the old adapter would be attached again and the deleted
                        // rows would stay on screen.
                        setAdapter(NoticeListFragment.this, emptyAdapter);
                        setListAdapter(getAdapter(NoticeListFragment.this));
                    }
                });
            }
        });

        rootView = view;
        return view;
    }

    /**
     * Builds one row from a history entry, or returns null when the entry has no date. The type
     * picks a localized title and a logo string; for the types handled in the final else branch,
     * the text picked there moves into url and the logo is replaced by one value shared by all of
     * them.
     */
    private RemoteItem buildNoticeItem(ReceiveHistoryUtil.HistoryItem item,int num) {
        RemoteItem remoteItem = null;
        if(item.getDate() != null) {
            final Locale locale = new Locale(TextInserter.insert(5, ""));
            // Month is zero-based in Calendar, hence the +1; only the minute goes through
            // String.format, using the locale built above, while year, month, day and hour are
            // appended as plain numbers.
            String strTime = item.getDate().get(Calendar.YEAR) + "" +
                    (item.getDate().get(Calendar.MONTH) + 1) + "" +
                    item.getDate().get(Calendar.DAY_OF_MONTH) + " " +
                    item.getDate().get(Calendar.HOUR_OF_DAY) + "" +
                    String.format(locale, TextInserter.insert(1, ""), item.getDate().get(Calendar.MINUTE));

            // Each stays empty when no branch below matches; url stays empty for the types handled
            // before the final else branch.
            String title = "";
            String logo = "";
            String url = "";

            HistoryType type = item.getType();
            if(type == HistoryType.HeadLampOn){
                title = getString(R.string.p_remainder_notice_headlamp);
                logo = TextInserter.insert(3, "");
            }else if(type == HistoryType.PositionLampOn){
                title = getString(R.string.p_remainder_notice_positionlamp);
                logo = NewRemoteStringDecoder.subSequence("", 42, 4);
            }else if(type == HistoryType.HazardLampOn){
                title = getString(R.string.p_remainder_notice_hazardlamp);
                logo = CharsetNameProvider.endsWith("", 5);
            }else if(type == HistoryType.DoorOpen){
                title = getString(R.string.p_remainder_notice_door_open);
                logo = LastIndexFinder.lastIndexOf(4, "");
            }else if(type == HistoryType.TailGateOpen){
                title = getString(R.string.p_remainder_notice_tailgate_open);
                logo = CloseReservationStringDecoder.substring(62, 1, "");
            }else if(type == HistoryType.DoorUnLock){
                title = getString(R.string.p_remainder_notice_unlock);
                logo = NewRemoteStringDecoder.subSequence("", 2, 4);
            }else if(type == HistoryType.PW_Open){
                title = getString(R.string.p_remainder_notice_window);
                logo = LastIndexFinder.lastIndexOf(2, "");
            }else if(type == HistoryType.FOB_BatteryExhaustion){
                title = getString(R.string.p_remainder_notice_keybattery);
                logo = CloseReservationStringDecoder.substring(119, 4, "");
            }else if(type == HistoryType.FOB_NotHave){
                title = getString(R.string.p_setting_not_key_notification);
                logo = NewRemoteStringDecoder.subSequence("", 56, 5);
            }else if(type == HistoryType.FOB_TakeOut){
                title = getString(R.string.p_setting_key_take_notification);
                logo = NewRemoteStringDecoder.subSequence("", 62, 6);
            }else if(type == HistoryType.FOB_LockIn){
                title = getString(R.string.p_setting_key_in_notification);
                logo = ConfigTextDecoder.valueOf(3, 92, "");
            }else if(type == HistoryType.HalfDoorLock){
                title = getString(R.string.p_assist_closed_properly);
                logo = TextPrefixer.startsWith(39, 4, "");
            }else if(type == HistoryType.IG_OFF_Forget){
                title = getString(R.string.p_setting_engine_on_notification);
                logo = TextInserter.insert(5, "");
            }else if (type == HistoryType.ETG_Alert) {
                title = getString(R.string.p_setting_tailgate_switch_off_notification);
                logo = TextPrefixer.startsWith(2, 3, "");
            }else{
                // A type that matches none of these checks keeps an empty title and ends up with
                // an empty url, but still gets the shared logo and still produces an item.
                if(type == HistoryType.VehicleFailure || type == HistoryType.AppFinished || type == HistoryType.SystemError){
                    title = getString(R.string.p_notification_title_vehicle_fail);
                    logo = getString(R.string.p_start_error);
                }else if(type == HistoryType.IGOff_Open || type == HistoryType.IGOff_Close){
                    title = getString(R.string.p_notification_title_cancel_open_reservation);
                    logo = getString(R.string.p_etg_cancel_engine_on);
                }else if(type == HistoryType.TailGateDecision){
                    title = getString(R.string.p_notification_title_cancel_open_tailgate);
                    logo = getString(R.string.p_etg_cancel_open_tailgate);
                }else if (type == HistoryType.Timeout){
                    title = getString(R.string.p_notification_title_cancel_time_out);
                    logo = getString(R.string.p_etg_cancel_time_out);
                }else if (type == HistoryType.OutsideBLEAreas){
                    title = getString(R.string.p_notification_title_stop_connection_error);
                    logo = getString(R.string.p_etg_stop_connection_error);
                }else if (type == HistoryType.ActuationTimeout){
                    title = getString(R.string.p_notification_title_not_complete_tailgate);
                    logo = getString(R.string.p_etg_not_complete_tailgate);
                }else if (type == HistoryType.DoorLockNotPossible || type == HistoryType.ETG_FailureDoorLock){
                    title = getString(R.string.p_notification_title_auto_lock_fail);
                    logo = getString(R.string.p_etg_auto_lock_fail);
                }else if (type == HistoryType.ETG_FailureDoorUnlock){
                    title = getString(R.string.p_notification_title_tailgate_failure);
                    logo = getString(R.string.p_etg_unlock_fail);
                }else if (type == HistoryType.ETG_IsStuck){
                    title = getString(R.string.p_notification_title_tailgate_stopped);
                    logo = getString(R.string.p_etg_stop_operate_hit);
                }else if (type == HistoryType.ETG_CancelOperation){
                    title = getString(R.string.p_etg_stop_operate);
                    logo = getString(R.string.p_etg_stop_operate);
                }else if (type == HistoryType.ETG_DisabledSW){
                    title = getString(R.string.p_notification_title_tailgate_switch_off);
                    logo = getString(R.string.p_etg_main_switch_on);
                }else if (type == HistoryType.ETG_CommonError){
                    title = getString(R.string.p_etg_common_error);
                    logo = getString(R.string.p_etg_common_error);
                }else if (type == HistoryType.ETG_SystemError){
                    title = getString(R.string.p_notification_title_tailgate_cannot_operated);
                    logo = getString(R.string.p_etg_recommend_check);
                }else if (type == HistoryType.ETG_ReservationTimeout){
                    title = getString(R.string.p_notification_title_cancel_request_time_out);
                    logo = getString(R.string.p_etg_cancel_request_time_out);
                }else if (type == HistoryType.ETG_BLE_Disconnect) {
                    title = getString(R.string.p_notification_title_connection_error);
                    logo = getString(R.string.p_etg_connection_error);
                }

                // the detail text is carried as url; these entries share one logo
                url = logo;
                logo = TextInserter.insert(3, "");
            }
            // num is the history index passed in from onCreate, not the row position.
            remoteItem = new RemoteItem(num,title, strTime,logo,url);
        }
        return remoteItem;
    }

    /**
     * Suppresses null warnings for the getActivity and getFragmentManager calls below, which
     * assume the fragment is still attached.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter holds only RemoteItem objects built in onCreate, so the cast holds; the url
        // set by buildNoticeItem decides which branch runs.
        RemoteItem noticeItem = (RemoteItem)l.getAdapter().getItem(position);
        if(noticeItem.getUrl().equals(CharsetNameProvider.endsWith("",6))){
            FragmentManager fm = getFragmentManager();
            RemoteControlFragment remoteControlFragment = new RemoteControlFragment();

            // Tab and bar views are looked up in the host activity, so this branch needs a host
            // that contains tab2, tab5, bar2 and bar5.
            ImageView remoteTabIcon = getActivity().findViewById(R.id.tab2);
            ImageView alertTabIcon = getActivity().findViewById(R.id.tab5);

            ((ImageView)getActivity().findViewById(R.id.bar2)).setBackgroundResource(R.drawable.menubar_active);
            ((ImageView)getActivity().findViewById(R.id.bar5)).setBackgroundResource(R.drawable.menubar_base);
            // The remote tab is marked active and the alert tab reset before the fragment swap, so
            // the bar already matches the screen being shown.
            remoteTabIcon.setImageResource(R.drawable.menuic_rmd_on);
            alertTabIcon.setImageResource(R.drawable.menuic_alert);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
            // replace removes the notice list from mainfragment; the transaction is not added to
            // the back stack, so back does not bring the list back.
            fragmentTransaction.replace(R.id.mainfragment, remoteControlFragment, NewRemoteStringDecoder.subSequence("", 95, 1));
            fragmentTransaction.commit();

        }else if(noticeItem.getUrl().equals(NewRemoteStringDecoder.subSequence("", 28, 4))){
            // Unlike the delete-all dialog, this one keeps the default cancelable setting and gets
            // no OK listener, so it only shows the item's label.
            ConfirmDialogFragment3 dialog = new ConfirmDialogFragment3();
            Bundle args = new Bundle();
            args.putString(ConfigTextDecoder.valueOf(2, 11, ""), "");
            args.putString(NewRemoteStringDecoder.subSequence("", 113, 5), noticeItem.getLabel());
            args.putInt(TextPrefixer.startsWith(98, 2, ""), 2);
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), LastIndexFinder.lastIndexOf(5, ""));
        }else{
            Intent intent = new Intent(getActivity(), HelpActivity.class);
            intent.putExtra(TextPrefixer.startsWith(50, 1, ""), CloseReservationStringDecoder.substring(68, 6,""));
            // Detail text stored in url by buildNoticeItem is passed on to HelpActivity as this
            // extra.
            intent.putExtra(ConstKeyDecoder.concat("", 1), noticeItem.getUrl());
            startActivity(intent);
        }

        // Called after the branch has run, so the base class handling comes after any fragment
        // transaction or activity start.
        super.onListItemClick(l, v, position, id);
    }

    /**
     * Static so code outside the instance, such as the delete-all callback, can read the private
     * field.
     */
    public static NoticeListAdapter getAdapter(NoticeListFragment fragment){
        return fragment.adapter;
    }

    /**
     * Returns the adapter it stores, or null when the catch branch runs.
     */
    public static NoticeListAdapter setAdapter(NoticeListFragment fragment, NoticeListAdapter adapter){
        try {
            fragment.adapter = adapter;
            return adapter;
        } catch (ParseError e) {
            return null;
        }
    }
}
