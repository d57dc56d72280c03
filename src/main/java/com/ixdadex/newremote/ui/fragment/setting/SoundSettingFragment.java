/*
 * Shows the device's notification sounds as a selectable list. onCreateView asks RingtoneManager
 * for a cursor over notification sounds, logs each title along with the total count, and then
 * builds SoundCellData rows: a "none" row at position 0, followed by each ringtone at its cursor
 * index plus one. The rows go to a SoundListAdapter. onPause finds that adapter again through
 * mRootView and tells it to stop playback. The back button only pops the back stack.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdadex.newremote.TextInserter;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.SoundListAdapter;
import com.ixdadex.newremote.TextLogger;

import java.util.ArrayList;

public class SoundSettingFragment extends BaseSettingFragment
{

    /**
     * Set at the end of onCreateView and read in onPause, so onPause relies on a view having been
     * created.
     */
    public View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        final Activity lActivity = getActivity();
        View lView = inflater.inflate(R.layout.fragment_sound_setting,
                container, false);
        // back button
        ((ImageView) lActivity.findViewById(R.id.back)).setOnClickListener(
                new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            // Leaving only pops the back stack; this fragment writes no preference
                            // itself.
                            getFragmentManager().popBackStack();
                        }
                        catch (SoundSettingException e)
                        {
                            
                        }
                    }
                });

        // Set Setting Title
        ((TextView) lActivity.findViewById(R.id.setting_title))
                .setText(R.string.p_setting_sound);

        // Assigned from the inflated layout further down, after the cursor has been read.
        ListView soundListView = null;
        final RingtoneManager ringtoneMgr = new RingtoneManager(
                getActivity().getApplicationContext());

        // The type must be set before getCursor so that the cursor lists only notification sounds.
        ringtoneMgr.setType(RingtoneManager.TYPE_NOTIFICATION);

        Cursor alarmsCursor = ringtoneMgr.getCursor();

        // Log every notification sound title and the total count
        while (alarmsCursor.moveToNext())
        {
            // The count is logged inside the loop, so with 3 sounds the count line appears 3
            // times.
            TextLogger.logDebug(CharsetNameProvider.endsWith("", 3),
                    TextPrefixer.startsWith(71, 3, "")
                            + alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
            TextLogger.logDebug(TextInserter.insert(5, ""),
                    NewRemoteStringDecoder.subSequence("", 74, 2) + alarmsCursor.getCount());
        }

        soundListView = (ListView) lView.findViewById(R.id.soundlistview);
        ArrayList<SoundCellData> soundData = new ArrayList<SoundCellData>();
        // Position 0 is reserved for the "none" choice, which shifts every ringtone up by one.
        soundData.add(
                new SoundCellData(getResources().getString(R.string.p_setting_none),0));
        // getRingtone(i) looks up row i of the manager's cursor, so the logging loop having moved
        // to the end does not matter. With 3 sounds the positions are none=0, then 1, 2 and 3.
        for (int i = 0; i < alarmsCursor.getCount(); i++)
        {
            Ringtone lRingtone = ringtoneMgr.getRingtone(i);
            Context lContext = getActivity().getApplicationContext();
            soundData.add(new SoundCellData(lRingtone.getTitle(lContext), i + 1));
        }
        // The cursor is closed only after the loop, because getRingtone reads from this same
        // cursor.
        alarmsCursor.close();
        // The 0 is the layout resource argument passed to the adapter.
        SoundListAdapter adapter = new SoundListAdapter(getActivity(), 0, soundData);
        soundListView.setAdapter(adapter);
        mRootView = lView;
        return lView;
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        SoundListAdapter lListAdapter = (SoundListAdapter) ((ListView) mRootView
                .findViewById(R.id.soundlistview)).getAdapter();
        // Returns early when no adapter is set on the list, so stopPlayback is not called.
        if (lListAdapter == null)
        {
            return;
        }
        // Stops any sound preview when the fragment leaves the foreground.
        lListAdapter.stopPlayback();

    }
    /**
     * Row view references: box is the tick for a sound and soundsName is its title.
     */
    public static class ViewHolder
    {
        public CheckBox box;
        public TextView soundsName;
    }
    
    /**
     * One list row: a title and a position, where 0 means no sound and n means ringtone index n-1.
     */
    public static class SoundCellData
    {
        private String soundName;
        private int positionNumber;
        
        public int getPositionNumber()
        {
            return positionNumber;
        }
        
        public String getSoundName()
        {
            return soundName;
        }
        
        public void setPositionNumber(int positionNumber)
        {
            try
            {
                this.positionNumber = positionNumber;
            }
            catch (SoundSettingException e)
            {
                
            }        
        }
        
        public void setSoundName(String soundName)
        {
            try
            {
                this.soundName = soundName;
            }
            catch (SoundSettingException e)
            {
                
            }
        }
        /**
         * The position must follow the numbering above: 0 for none, otherwise the cursor index
         * plus one.
         */
        public SoundCellData(String soundName, int positionNumber)
        {
            this.soundName = soundName;
            this.positionNumber = positionNumber;
        }
    }
}
