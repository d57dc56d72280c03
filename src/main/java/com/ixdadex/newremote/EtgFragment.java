package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.entity.VehicleInfo;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.util.VehicleInfoReceiveHistoryUtil;

/**
 * Tab 1 page: the electric tail gate. It shows the time of a running reservation.
 */
public class EtgFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_etg, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * True while the vehicle reports a tail gate operation in progress: the page takes no new
     * operation then.
     */
    public boolean isOperationDisabled() {
        VehicleInfo vehicleInfo = VehicleInfoReceiveHistoryUtil.getVehicleInfo(getActivity());
        return vehicleInfo != null
                && vehicleInfo.getETGActuationState() == VehicleInfo.ETGActuationState.InProgress;
    }

    /**
     * Shows the reservation time while a reservation runs.
     */
    public void refresh() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getActivity());
        View reservationTime = getView().findViewById(R.id.reservation_time);
        if (preferenceUtil.isEtgEnabled() && preferenceUtil.isEtgActive()) {
            reservationTime.setVisibility(View.VISIBLE);
        } else {
            reservationTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts the page back to its state without a reservation.
     */
    public void applyDefaults() {
        getView().findViewById(R.id.reservation_time).setVisibility(View.INVISIBLE);
    }
}
