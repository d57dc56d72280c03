/*
 * Lets the user choose how long a reservation stays valid, from three values: 5, 10 and 20. The
 * stored value is read from PreferenceUtil, shown as the current setting, and turned into a picker
 * index (0, 1 or 2). When the user leaves through the activity's back button or through the local
 * back-key broadcast, saveData turns the index back into 5, 10 or 20 and stores it before the back
 * stack is popped. The broadcast receiver is registered in onCreateView and unregistered in
 * onDestroyView, so those two calls must stay paired.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.PreferenceUtil;
import com.ixdadex.newremote.view.CustomNumberPicker;

public class ReserveValidTimeFragment extends BaseSettingFragment
{
   
    /**
     * The picker is assigned in onCreateView and read in saveData, so saveData must not run before
     * the view has been created.
     */
    private CustomNumberPicker np;
    
    /**
     * BroadcastReceiver for Back Key.
     */
    private BroadcastReceiver mBackKeyReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {   
                // The value is saved before the pop so the choice is kept on a back key too. If
                // either call throws ReserveValidTimeException, the exception is swallowed and the
                // fragment stays on screen.
                saveData();
                getFragmentManager().popBackStack();
            }
            catch (ReserveValidTimeException e)
            { 
            }
        }
    };   
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View lView = inflater.inflate(R.layout.fragment_reserve_valid_time, container, false);
        final Activity lActivity = getActivity();
        
        // back button
        ImageView lButton = (ImageView) lActivity.findViewById(R.id.back);
        // The back button is part of the activity layout, not lView, which is why it is looked up
        // through the activity.
        lButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    saveData();
                    getFragmentManager().popBackStack();
                }
                catch (ReserveValidTimeException e)
                {
                    
                }
            }
        });
        
        // Set Setting Title
        ((TextView)lActivity.findViewById(R.id.setting_title)).setText(R.string.p_setting_reserve_limit_time);
        
        // Help Logo
        ImageView lHelpBtn = ((ImageView)lActivity.findViewById(R.id.help));
        lHelpBtn.setVisibility(View.VISIBLE);
        
        int limitTime = PreferenceUtil.getInstance(getActivity().getApplicationContext()).getReservationValidTime();
        TextView lCurrentSet = (TextView) lView.findViewById(R.id.current_setting);
        lCurrentSet.setText(getString(R.string.p_setting_current_settung,limitTime));
        
        np = (CustomNumberPicker) lView.findViewById(R.id.numberPicker);
        // The values set and read below are picker indexes 0 to 2, not the times themselves.
        np.setValueRange(5, 20, 2);
        
        // A stored time other than 5, 10 or 20 matches no branch, so the picker keeps its default.
        // For example, a stored 15 sets nothing here.
        if (limitTime == 5)
        {
            np.setValue(0);
        }
        else if (limitTime == 10)
        {
            np.setValue(1);
        }
        else if (limitTime == 20)
        {
            np.setValue(2);
        }
        
        ((SettingActivity)getActivity()).setScreenMode(SettingActivity.ScreenMode.RESERVE_VALID_TIME);
        // Register BackKeyReceiver
        LocalBroadcastManager.getInstance(getActivity()).
            registerReceiver(mBackKeyReceiver, new IntentFilter(NewRemoteStringDecoder.subSequence("", 96, 3)));
        return lView;
    }

    /**
     * Unregisters the receiver that onCreateView registered, so no back-key broadcast reaches a
     * fragment whose view is gone.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        
        // Unregister BackKeyReceiver
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBackKeyReceiver);
    }
    
    /**
     * Save the reserve valid time.
     */
    private final void saveData()
    {
        Activity lActivity = getActivity();
        PreferenceUtil instance = PreferenceUtil.getInstance(lActivity.getApplicationContext());
        // Logs the raw picker index before it is mapped to a time.
        TextLogger.logDebug(ConstKeyDecoder.concat("", 4), String.valueOf(np.getValue()));
        // Switches on the index as a string: "0" stores 5, "1" stores 10 and "2" stores 20. Any
        // other index matches no case and writes nothing, so the previous preference stays.
        switch(String.valueOf(np.getValue()))
        {
            case "0":
                {
                    instance.setReservationValidTime(5);
                    break;
                }
            case "1":
                {
                    instance.setReservationValidTime(10);
                    break;
                }
            case "2":
                {
                    instance.setReservationValidTime(20);
                    break;
                }
        }
    }
}
