package com.ixdadex.newremote.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.mitsubishi_motors.remote_ps.R;
import com.ixdadex.newremote.NewRemoteApplication;
import com.ixdadex.newremote.util.AssistUtil;
import com.ixdadex.newremote.util.NotificationRetriever;
import com.ixdadex.newremote.util.PreferenceUtil;

import dialog.CancelableDialogFragment;
import log.AppLog;
import text.TextBundle;

public class BaseActivity extends AppCompatActivity implements
        NotificationRetriever.OnReceiveNotificationListener {

    private static final String TAG;

    MediaPlayer mediaPlayer;

    // Time the app went to the background, used to decide whether the password screen is shown
    long backgroundTime = 0L;

    @SuppressLint("ResourceType")
    public void showPriorityAssistDialog(AssistUtil.AssistState state) {
        CancelableDialogFragment dialog;

        if (state == AssistUtil.AssistState.KEY_RECOGNIZED) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_recognized_key));
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_recognized_key_reason));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_recognized_key_not_having));
            option.putString(TextBundle.decode("", 5), getString(R.string.p_assist_recognized_key_no_battery));
            option.putInt(TextBundle.decode("", 6), 0);
            option.putInt(TextBundle.decode("", 4), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 3));
        } else if (state == AssistUtil.AssistState.KEY_TAKEN_OUT) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_takeout_key));
            option.putString(TextBundle.decode("", 4), getString(R.string.p_assist_takeout_key_txt));
            option.putInt(TextBundle.decode("", 3), 0);
            option.putInt(TextBundle.decode("", 2), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 2));
        } else if (state == AssistUtil.AssistState.KEY_INSIDE) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 4), getString(R.string.p_assist_inkey));
            option.putString(TextBundle.decode("", 2), getString(R.string.p_assist_inley_txt));
            option.putInt(TextBundle.decode("", 3), 0);
            option.putInt(TextBundle.decode("", 4), R.drawable.assist_fob);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 1));
        } else if (state == AssistUtil.AssistState.DOOR_OPEN) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 1), getString(R.string.p_assist_door_open));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_door_open_txt));
            option.putInt(TextBundle.decode("", 3), 1);
            option.putInt(TextBundle.decode("", 3), R.drawable.assist_door);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 4));
            startAlert(getApplicationContext());
            dialog.setOnOkListener(new DialogOkHandler(this));
            return;
        } else if (state == AssistUtil.AssistState.ENGINE_NOT_OFF) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_not_engine_off));
            option.putString(TextBundle.decode("", 3), getString(R.string.p_assist_not_engine_off_txt));
            option.putInt(TextBundle.decode("", 4), 0);
            option.putInt(TextBundle.decode("", 1), R.drawable.assist_engine);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 3));
        } else if (state == AssistUtil.AssistState.TAILGATE_SWITCH_OFF) {
            resetAlert();
            dialog = new CancelableDialogFragment();
            Bundle option = new Bundle();
            option.putString(TextBundle.decode("", 6), getString(R.string.p_assist_tailgate_switch_off));
            option.putString(TextBundle.decode("", 6), getString(R.string.p_assist_tailgate_switch_off_txt));
            option.putInt(TextBundle.decode("", 2), 0);
            dialog.setArguments(option);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), TextBundle.decode("", 6));
        } else {
            return;
        }
        startAlert(getApplicationContext());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backgroundTime = 0L;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        backgroundTime = 0L;
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        boolean needs_to_login = PreferenceUtil.getInstance(getApplicationContext()).isPasswordLockEnabled();

        if (needs_to_login && backgroundTime != 0L) {
            long interval = System.currentTimeMillis() - backgroundTime;
            if (interval >= 1000 * 60 * 10) {
                Intent intent = new Intent(this, EnterPasswordActivity.class);
                startActivity(intent);
            }
        }

        refreshState();

        backgroundTime = 0L;
    }

    @Override
    protected void onResume() {
        super.onResume();

        /* Handle an assist state passed in the intent */
        Intent intent = getIntent();
        if (intent != null) {
            AppLog.debug(TAG, ""+TextBundle.decode("", 3));
            AssistUtil.AssistState setting = (AssistUtil.AssistState) intent.getSerializableExtra(TextBundle.decode("", 4));
            if (setting != null) {
                if (AssistUtil.isPriorityState(setting)) {
                    showPriorityAssistDialog(setting);
                }
                else if (setting != AssistUtil.AssistState.SILENT) {
                    if (setting == AssistUtil.AssistState.LOW_BATTERY_OFF || setting == AssistUtil.AssistState.VEHICLE_BATTERY_LOW) {
                        showAssistMessageDialog(AssistUtil.getMessage(this, setting), setting);
                    } else {
                        showAssistDialog(setting);
                    }
                }

                // We already handled AssistState, so clear the extra data of the intent.
                setIntent(new Intent());
            }
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        NotificationRetriever.getInstance(this).addListener(this);
        refreshState();
    }

    @Override
    protected void onStop(){
        super.onStop();
        NotificationRetriever.getInstance(this).removeListener(this);
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

        if(!((NewRemoteApplication)getApplicationContext()).isAppForeground()){
            backgroundTime = System.currentTimeMillis();
        }
    }
}
