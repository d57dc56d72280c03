/*
 * Builds the settings menu as a ListView of ListItem rows and opens the matching settings screen
 * when a row is tapped. onCreateView fills the shared objects list, adding the register row only
 * when PreferenceUtil reports unregistered and the tailgate row only when the stored VehicleInfo
 * has an ETG function, then binds the list through HelpListAdapter. onItemClickListener undoes
 * those omissions to turn the tapped position into a fixed index from 0 to 11. It then either
 * starts RegisterActivity or replaces R.id.mainfragment with a settings fragment on the back
 * stack. The host activity must provide the back, setting_title and help views.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.HelpListAdapter;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.ListItem;
import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.ui.activity.RegisterActivity;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings list screen built on BaseSettingFragment; inside this class the simple name
 * NullPointerException means the nested type declared at the bottom, not java.lang's.
 */
public class SettingFragment extends BaseSettingFragment {
    /**
     * Adapter over objects, created again on every onCreateView and public so other code can reach
     * the current one.
     */
    public HelpListAdapter helpAdapater;
    /**
     * Preference access shared by onCreateView and the click listener; both read isUnregistered()
     * from it, so it must be set before any click arrives.
     */
    PreferenceUtil mUtil;
    /**
     * Static, so all instances of this fragment share one list; each onCreateView replaces it with
     * a fresh ArrayList, and the last view built owns it.
     */
    private static List<ListItem> objects;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fetched before anything else because the row filtering below and the click handler both
        // depend on it.
        mUtil = PreferenceUtil.getInstance(getContext());
        View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
        // The back button lives in the activity layout, not in the inflated view, so this needs
        // the fragment to be attached already; a missing view id would throw on setVisibility.
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.back);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() returns null once the fragment is detached; the catch names
                // java.lang.NullPointerException in full because the nested class would otherwise
                // be caught instead, and the tap is silently ignored.
                try {
                    getActivity().finish();
                } catch (java.lang.NullPointerException e) {
                }
            }
        });
        // Points the shared title bar at this screen and hides the help icon, which other screens
        // may have shown.
        TextView titleView = (TextView) getActivity().findViewById(R.id.setting_title);
        titleView.setText(R.string.p_start_setting);
        ImageView helpView = (ImageView) getActivity().findViewById(R.id.help);
        helpView.setVisibility(View.INVISIBLE);
        // Rows are rebuilt from scratch on each view creation, so a change in registration state
        // or vehicle info is picked up when the view is recreated.
        objects = new ArrayList<>();

        // Each row carries only its label in the secondary value; the order they are added below
        // is what the click switch relies on, not the order they are created here.
        ListItem registerItem = new ListItem();
        registerItem.setSecondaryValue(getResources().getString(R.string.p_setting_register));
        ListItem tailgateItem = new ListItem();
        tailgateItem.setSecondaryValue(getResources().getString(R.string.p_setting_tailgate));
        ListItem notificationItem = new ListItem();
        notificationItem.setSecondaryValue(getResources().getString(R.string.p_setting_notificatiion));
        ListItem soundItem = new ListItem();
        soundItem.setSecondaryValue(getResources().getString(R.string.p_setting_sound));
        ListItem languageItem = new ListItem();
        languageItem.setSecondaryValue(getResources().getString(R.string.p_setting_launguage));
        ListItem informationItem = new ListItem();
        informationItem.setSecondaryValue(getResources().getString(R.string.p_setting_information));
        ListItem passcodeItem = new ListItem();
        passcodeItem.setSecondaryValue(getResources().getString(R.string.p_setting_passcode));
        ListItem parkingItem = new ListItem();
        parkingItem.setSecondaryValue(getResources().getString(R.string.p_setting_parking));
        ListItem openSourceItem = new ListItem();
        openSourceItem.setSecondaryValue(getResources().getString(R.string.p_setting_opensource));
        ListItem initializeItem = new ListItem();
        initializeItem.setSecondaryValue(getResources().getString(R.string.p_setting_initialize_way));
        ListItem switchDeviceItem = new ListItem();
        switchDeviceItem.setSecondaryValue(getResources().getString(R.string.p_setting_switch_device));
        ListItem unregisterItem = new ListItem();
        unregisterItem.setSecondaryValue(getResources().getString(R.string.p_setting_unregister));

        // The register row is only listed when isUnregistered() is true. The click handler checks
        // the same flag to shift positions.
        if (mUtil.isUnregistered()) {
            objects.add(registerItem);
        }
        // A null result, when no vehicle info has been received, is treated the same as NotPresent
        // and hides the tailgate row.
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
        if (vehicleInfo != null) {
            if (vehicleInfo.getETGFunction() != VehicleInfo.CodingInformationETGState.NotPresent) {
                objects.add(tailgateItem);
            }
        }
        // These ten rows are always present and map to switch cases 2 to 11 in this exact order;
        // inserting or reordering one means renumbering the cases to match.
        objects.add(notificationItem);
        objects.add(soundItem);
        objects.add(languageItem);
        objects.add(informationItem);
        objects.add(passcodeItem);
        objects.add(parkingItem);
        objects.add(openSourceItem);
        objects.add(initializeItem);
        objects.add(switchDeviceItem);
        objects.add(unregisterItem);
        // The resource id 0 is passed through to HelpListAdapter unchanged; the rows come from
        // objects.
        helpAdapater = new HelpListAdapter(getActivity(), 0, objects);
        ListView listView = (ListView) inflate.findViewById(R.id.listviewHelp);
        listView.setAdapter(helpAdapater);
        // The listener is a field initialised with the instance, so it already exists when
        // onCreateView runs.
        listView.setOnItemClickListener(onItemClickListener);
        return inflate;
    }


    /**
     * Maps a list position to a fixed menu index. For example, when registered and without
     * tailgate, tapping row 0 (notification) becomes 1 after the first shift and 2 after the
     * second, reaching case 2. When unregistered, row 0 stays 0 because the second shift needs
     * position > 0.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Each case that breaks assigns this before leaving; cases 0 and default return, so
            // the commit at the end is never reached with it unset.
            androidx.fragment.app.FragmentTransaction transaction = null;
            // Holds "0", so every Integer.parseInt(str2) != 0 test below is false: transactions
            // are begun, fragments are created, and the assignments to null are never reached.
            String str2 = "0";
            ListView listView = (ListView) parent;
            // The item is read but not used; the decision is made only from the adjusted position.
            ListItem item = (ListItem) listView.getItemAtPosition(position);
            VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getContext());
            // Hidden rows shift the positions of the remaining entries
            if (!mUtil.isUnregistered()) {
                position++;
            }
            // Below the register row, skips the tailgate case when there is no vehicle info or it
            // reports no ETG function.
            // Vehicle info is read again here rather than taken from when the list was built.
            if (position > 0 && (vehicleInfo == null || vehicleInfo.getETGFunction() == VehicleInfo.CodingInformationETGState.NotPresent)) {
                position++;
            }
            switch (position) {
                // Clears the unregistered flag and resets registration before starting
                // RegisterActivity, then finishes this activity; FLAG_ACTIVITY_FORWARD_RESULT
                // passes any result expected by this activity's caller on to RegisterActivity.
                case 0:
                    mUtil.setUnregistered(false);
                    mUtil.resetRegistration(getActivity().getApplication());
                    Intent regIntent = new Intent(getContext(), RegisterActivity.class);
                    regIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    // The extra key and value are produced by decode calls at run time and must
                    // match what RegisterActivity reads.
                    regIntent.putExtra(CharsetNameProvider.decode("?oeb}^ey}t,", 5), ConstKeyDecoder.decode("aokmpj", 5));
                    startActivity(regIntent);
                    getActivity().finish();
                    // Returns before the shared commit because no fragment transaction is
                    // involved.
                    return;
                case 1:
                    // Integer.parseInt("0") != 0 is false, so beginTransaction() is always called
                    // and the tailgate screen replaces the main container.
                    transaction = (Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction())
                            .replace(R.id.mainfragment, new TaleGeteFragment());
                    if (Integer.parseInt(str2) != 0) {
                        transaction = null;
                    }
                    // Adding to the back stack with no name lets the Back key return to this list.
                    transaction.addToBackStack(null);
                    break;
                case 2:
                    androidx.fragment.app.FragmentTransaction notificationTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    NotificationSettingFragment notificationFragment = Integer.parseInt(str2) != 0 ? null : new NotificationSettingFragment();
                    if (Integer.parseInt(str2) != 0) {
                        notificationFragment = null;
                    }
                    notificationTransction.replace(R.id.mainfragment, notificationFragment);
                    if (Integer.parseInt(str2) != 0) {
                        notificationTransction = null;
                    }
                    notificationTransction.addToBackStack(null);
                    transaction = notificationTransction;
                    break;
                case 3:
                    androidx.fragment.app.FragmentTransaction notificationSoundTransction = Integer.parseInt(str2) != 0 ? null : getFragmentManager().beginTransaction();
                    NotificatonSoundFragment notificatonSoundfragment = Integer.parseInt("0") != 0 ? null : new NotificatonSoundFragment();
                    if (Integer.parseInt(str2) != 0) {
                        notificatonSoundfragment = null;
                    }
                    notificationSoundTransction.replace(R.id.mainfragment, notificatonSoundfragment);
                    if (Integer.parseInt(str2) != 0) {
                        notificationSoundTransction = null;
                    }
                    notificationSoundTransction.addToBackStack(null);
                    transaction = notificationSoundTransction;
                    break;
                case 4:
                    androidx.fragment.app.FragmentTransaction LaunguageTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    LanguageSettingFragment lnaguagefragment = Integer.parseInt(str2) != 0 ? null : new LanguageSettingFragment();
                    if (Integer.parseInt(str2) != 0) {
                        lnaguagefragment = null;
                    }
                    // Tagged with a decoded string so the language screen can later be found with
                    // findFragmentByTag.
                    LaunguageTransction.replace(R.id.mainfragment, lnaguagefragment, TextInserter.decode(5, "fpko"));
                    transaction = LaunguageTransction;
                    transaction.addToBackStack(null);
                    break;
                case 5:
                    androidx.fragment.app.FragmentTransaction informationTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    InformationFragment informationfragment = Integer.parseInt(str2) != 0 ? null : new InformationFragment();
                    if (Integer.parseInt(str2) != 0) {
                        informationfragment = null;
                    }
                    informationTransction.replace(R.id.mainfragment, informationfragment);
                    if (Integer.parseInt(str2) != 0) {
                        informationTransction = null;
                    }
                    informationTransction.addToBackStack(null);
                    transaction = informationTransction;
                    break;
                case 6:
                    androidx.fragment.app.FragmentTransaction passcordTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    ChangePasscordFragment changePasscordFragment = Integer.parseInt(str2) != 0 ? null : new ChangePasscordFragment();
                    if (Integer.parseInt(str2) != 0) {
                        changePasscordFragment = null;
                    }
                    // The passcode screen gets a decoded tag, and its back-stack entry gets a
                    // decoded name below, so popBackStack can return to it by that name.
                    passcordTransction.replace(R.id.mainfragment, changePasscordFragment, ConfigTextDecoder.decode(1, 101, "#92r"));
                    if (Integer.parseInt(str2) != 0) {
                        passcordTransction = null;
                    }
                    passcordTransction.addToBackStack(CharsetNameProvider.decode("\nesz|rdLcyx+(:/", 2));
                    transaction = passcordTransction;
                    break;
                case 7:
                    androidx.fragment.app.FragmentTransaction parkingTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    ParkingLocationFragment parkingLocationfragment = Integer.parseInt(str2) != 0 ? null : new ParkingLocationFragment();
                    if (Integer.parseInt(str2) != 0) {
                        parkingLocationfragment = null;
                    }
                    parkingTransction.replace(R.id.mainfragment, parkingLocationfragment);
                    if (Integer.parseInt(str2) != 0) {
                        parkingTransction = null;
                    }
                    parkingTransction.addToBackStack(null);
                    transaction = parkingTransction;
                    break;
                case 8:
                    androidx.fragment.app.FragmentTransaction sourceTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    OpenSourceFragament openSourcefragment = Integer.parseInt(str2) != 0 ? null : new OpenSourceFragament();
                    if (Integer.parseInt(str2) != 0) {
                        openSourcefragment = null;
                    }
                    sourceTransction.replace(R.id.mainfragment, openSourcefragment);
                    if (Integer.parseInt(str2) != 0) {
                        sourceTransction = null;
                    }
                    sourceTransction.addToBackStack(null);
                    transaction = sourceTransction;
                    break;
                case 9:
                    androidx.fragment.app.FragmentTransaction initializationTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    InitializationFragment initializationFragment = Integer.parseInt(str2) != 0 ? null : new InitializationFragment();
                    if (Integer.parseInt(str2) != 0) {
                        initializationFragment = null;
                    }
                    initializationTransction.replace(R.id.mainfragment, initializationFragment);
                    if (Integer.parseInt(str2) != 0) {
                        initializationTransction = null;
                    }
                    initializationTransction.addToBackStack(null);
                    transaction = initializationTransction;
                    break;
                case 10:
                    androidx.fragment.app.FragmentTransaction chageTransction = Integer.parseInt("0") != 0 ? null : getFragmentManager().beginTransaction();
                    DeviceChangeFragment deviceChangefragment = Integer.parseInt(str2) != 0 ? null : new DeviceChangeFragment();
                    if (Integer.parseInt(str2) != 0) {
                        deviceChangefragment = null;
                    }
                    // Tagged with a decoded string so the device change screen can be located by
                    // tag.
                    chageTransction.replace(R.id.mainfragment, deviceChangefragment, NotificationStringDecoder.decode("rxg?", 5, 23));
                    if (Integer.parseInt(str2) != 0) {
                        chageTransction = null;
                    }
                    chageTransction.addToBackStack(null);
                    transaction = chageTransction;
                    break;
                case 11:
                    androidx.fragment.app.FragmentTransaction unRegisterTransction = Integer.parseInt(str2) != 0 ? null : getFragmentManager().beginTransaction();
                    UnRegisterFragment unRegisterFragment = Integer.parseInt("0") != 0 ? null : new UnRegisterFragment();
                    if (Integer.parseInt(str2) != 0) {
                        unRegisterFragment = null;
                    }
                    // Tagged with a decoded string, like the language and device change screens.
                    unRegisterTransction.replace(R.id.mainfragment, unRegisterFragment, ConstKeyDecoder.decode("pfqu", 2));
                    if (Integer.parseInt(str2) != 0) {
                        unRegisterTransction = null;
                    }
                    unRegisterTransction.addToBackStack(null);
                    transaction = unRegisterTransction;
                    break;
                default:
                    // Positions above 11 match no menu entry and do nothing, without committing.
                    return;
            }
            // The single commit for every case that broke; commit() schedules the replacement
            // asynchronously, so the new fragment appears after this handler returns.
            transaction.commit();
        }
    };

    /**
     * Unchecked exception type nested in this fragment; its name hides
     * java.lang.NullPointerException for unqualified uses inside SettingFragment.
     */
    public static class NullPointerException extends RuntimeException {
    }
}
