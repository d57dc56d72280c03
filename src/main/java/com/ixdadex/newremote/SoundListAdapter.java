/*
 * getView checks a row's box only when its position number equals the stored sound, and gives the
 * title and the box one listener that calls select. select stops the current sound, stores the
 * number, plays the new sound and redraws, so the check moves to the chosen row. The single
 * ringtone field serves every row, which is why a new choice stops the old sound first.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixdadex.newremote.ui.fragment.setting.SoundSettingFragment;
import com.ixdadex.newremote.util.PreferenceUtil;

import java.util.ArrayList;

/**
 * Single-choice list of notification sounds: row 0 is no sound, row n the notification ringtone
 * n - 1. Choosing a row stores its number (read back by NotificationUtil) and plays the sound
 * until another row is chosen or stopPlayback() is called.
 */
public class SoundListAdapter extends ArrayAdapter<SoundSettingFragment.SoundCellData> {

    /**
     * A field initializer runs after the super constructor, so getContext already returns the
     * context here.
     */
    private final PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getContext());
    private final RingtoneManager ringtoneManager;
    private Ringtone ringtone;

    public SoundListAdapter(Context context, int resource, ArrayList<SoundSettingFragment.SoundCellData> objects) {
        super(context, 0, objects);
        ringtoneManager = new RingtoneManager(context);
        // With the notification type set, getRingtone(n) in select picks from the notification
        // sounds.
        ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SoundSettingFragment.ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.vibration_list_item, parent, false);
            holder = new SoundSettingFragment.ViewHolder();
            holder.soundsName = view.findViewById(R.id.title);
            holder.box = view.findViewById(R.id.check);
            view.setTag(holder);
        } else {
            holder = (SoundSettingFragment.ViewHolder) view.getTag();
        }
        final SoundSettingFragment.SoundCellData data = getItem(position);
        holder.soundsName.setText(data.getSoundName());
        // Only the stored row is checked; a recycled row is set here too, since its box may still
        // hold an old state.
        holder.box.setChecked(data.getPositionNumber() == preferenceUtil.getSound());
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(data.getPositionNumber());
            }
        };
        holder.soundsName.setOnClickListener(choose);
        holder.box.setOnClickListener(choose);
        return view;
    }

    private void select(int number) {
        stopPlayback();
        preferenceUtil.setSound(number);
        // Number 0 is no sound: it is stored but nothing plays. Number 3 plays ringtone 2.
        if (number > 0) {
            ringtone = ringtoneManager.getRingtone(number - 1);
            if (ringtone != null) {
                ringtone.play();
            }
        }
        // Redraws every row so the old check clears.
        notifyDataSetChanged();
    }

    public void stopPlayback() {
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
