/*
 * Lists five vibration choices, none first and then four patterns, each as a VibrationCellData
 * holding its resolved label, and hands them to VibrationListAdapter to draw. The page sets the
 * activity's title and back button itself. onPause asks the adapter to cancel any vibration, so
 * the page does not leave a pattern running behind it.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdadex.newremote.R;
import com.ixdadex.newremote.VibrationListAdapter;

import java.util.ArrayList;

/**
 * Chooses the vibration of a notification: none or one of four patterns (VibrationListAdapter
 * stores the row and plays it; NotificationUtil reads it).
 */
public class VibrationSettingFragment extends BaseSettingFragment {

    private VibrationListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vibration_setting, container, false);
        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_vibration);
        getActivity().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        ArrayList<VibrationCellData> cells = new ArrayList<VibrationCellData>();
        // The array order is the row order: position 0 is none, and positions 1 to 4 are steady,
        // short, double and long.
        for (int name : new int[] {R.string.p_setting_none, R.string.p_setting_vibration_steady,
                R.string.p_setting_vibration_short, R.string.p_setting_vibration_double,
                R.string.p_setting_vibration_long}) {
            cells.add(new VibrationCellData(getString(name)));
        }
        adapter = new VibrationListAdapter(getActivity(), 0, cells);
        ((ListView) view.findViewById(R.id.vibrationlistview)).setAdapter(adapter);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // adapter is assigned in onCreateView, which the fragment lifecycle runs before onPause.
        adapter.cancelVibration();
    }

    public static class ViewHolder {
        public TextView vibsName;
        public CheckBox box;
    }

    /**
     * Holds one row's label as text that is already resolved from its string resource and never
     * changes.
     */
    public static class VibrationCellData {
        private final String vibrationName;

        public VibrationCellData(String vibrationName) {
            this.vibrationName = vibrationName;
        }

        public String getVibrationName() {
            return vibrationName;
        }
    }
}
