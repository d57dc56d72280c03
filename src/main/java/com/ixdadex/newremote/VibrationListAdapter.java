/*
 * Populates a single-choice list of vibration patterns and plays the chosen pattern as a preview.
 * getView binds each row's title and checkbox and checks only the row whose position equals the
 * index from PreferenceUtil.getVibration. A click on either the checkbox or the title first
 * unchecks the previously stored row through uncheckVisibleItem, then stores the new position with
 * setVibration and starts a repeating pattern on the shared vibrator field. Row 0 and any position
 * past 4 store 0 and play nothing. cancelVibration stops any running preview using the vibrator
 * captured by the latest getView call.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.ui.fragment.setting.VibrationSettingFragment;
import com.ixdadex.newremote.util.PreferenceUtil;

import java.util.ArrayList;

public class VibrationListAdapter extends ArrayAdapter<VibrationSettingFragment.VibrationCellData> {
    /**
     * Field initializers run after the ArrayAdapter constructor, so getContext already returns the
     * adapter's context here. The stored vibration value is a row position, read by getView, both
     * click handlers and clearSelectionCheck.
     */
    public final PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getContext());
    /**
     * Each pattern uses Vibrator timing: alternating off and on durations in milliseconds,
     * starting with a 0 ms delay. Passed with repeat index 0, each pattern loops until cancel. One
     * cycle of steadyPattern lasts 0+300+300+300+300+300 = 1500 ms, and one cycle of
     * shortBurstPattern lasts 900 ms.
     */
    private long[] steadyPattern = {0, 300, 300, 300, 300, 300};
    private long[] shortBurstPattern = {0, 100, 300, 100, 300, 100};
    private long[] doubleBeatPattern = {0, 300, 100, 300, 100, 300};
    private long[] longPattern = {0, 500, 500, 500, 500, 500};
    /**
     * Fetched afresh in every getView call and shared by every row's click handlers and by
     * cancelVibration; it stays null until the first row is bound.
     */
    private Vibrator vibrator;
    private LayoutInflater inflater;

    private ArrayList<VibrationSettingFragment.VibrationCellData> cellList = new ArrayList<VibrationSettingFragment.VibrationCellData>();

    /**
     * The resource argument is ignored and 0 is handed to the superclass, because rows are
     * inflated from vibration_list_item in getView.
     */
    public VibrationListAdapter(Context context, int resource, ArrayList<VibrationSettingFragment.VibrationCellData> objects) {
        super(context, 0, objects);
        cellList = objects;
        this.inflater = (LayoutInflater)context.getSystemService(CloseReservationStringDecoder.substring(6, 2, ":={g{`Eihj~yj!8"));
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        vibrator = (Vibrator) getContext().getSystemService(RStringDecoder.endsWith("/ie|thlx", 2));
        View view = convertView;
        final VibrationSettingFragment.ViewHolder holder;

        // A new row gets its title and checkbox cached in a ViewHolder stored as the view's tag,
        // so recycled rows skip findViewById.
        if (null == convertView) {
            TextLogger.logDebug(RStringDecoder.endsWith("*s", 2), BuildConfigStringDecoder.insert(6, "rwx}"));
            view = this.inflater.inflate(R.layout.vibration_list_item, parent, false);
            holder = new VibrationSettingFragment.ViewHolder();
            holder.vibsName = view.findViewById(R.id.title);
            holder.box = view.findViewById(R.id.check);
            view.setTag(holder);
        } else {
            String tag = EditTextDialogFragmentStringDecoder.startsWith(3, 2, "`dx{");
            TextLogger.logDebug(tag, tag);
            holder = (VibrationSettingFragment.ViewHolder)view.getTag();
            // A recycled row may still show the check from the position it displayed before, so it
            // is cleared unless this position is the stored one.
            if (position != this.preferenceUtil.getVibration()) {
                holder.box.setChecked(false);
            }
        }
        VibrationSettingFragment.VibrationCellData data = getItem(position);
        holder.vibsName.setText(data.getVibrationName());
        // Only the stored position's row ends up checked. For example, a stored value of 2 checks
        // row 2 and unchecks rows 0, 1, 3 and 4 as they are bound.
        if (position != this.preferenceUtil.getVibration()) {
            holder.box.setChecked(false);
        } else {
            holder.box.setChecked(true);
        }
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already toggled when onClick runs, so isChecked true means the
                // user just checked it. Before that, the row holding the old stored position is
                // unchecked on screen.
                if (position != preferenceUtil.getVibration()) {
                    uncheckVisibleItem(VibrationListAdapter.this, (ListView) parent);
                }
                if (holder.box.isChecked()) {
                    TextLogger.logDebug(BuildConfigStringDecoder.insert(5, "bzkrjhki8?"), String.valueOf(position));

                    // The position picks the pattern: 1 steady, 2 short bursts, 3 double beat, 4
                    // long. Any running preview is cancelled first so only one pattern loops at a
                    // time. Position 0 and unknown positions store 0 and leave the device still.
                    switch (position) {
                        case 0:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            preferenceUtil.setVibration(0);
                            break;
                        case 1:
                            TextLogger.logDebug(CloseReservationStringDecoder.substring(105, 5, "8#"), String.valueOf(position));
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(steadyPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 2:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(shortBurstPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 3:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(doubleBeatPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 4:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(longPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        default:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            preferenceUtil.setVibration(0);
                            break;
                    }
                } else {
                    // Tapping the checked row has just unchecked it. The check is restored so one
                    // row always stays selected, and the preview is stopped.
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                    holder.box.setChecked(true);
                }
            }
        });
        holder.vibsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title of the already checked row only stops the preview. Tapping
                // another row's title checks that row and starts its pattern, mirroring the
                // checkbox handler.
                if (holder.box.isChecked()) {
                    if (position != preferenceUtil.getVibration()) {
                        uncheckVisibleItem(VibrationListAdapter.this, (ListView) parent);
                    }
                    holder.box.setChecked(true);
                    if (vibrator != null) {
                        vibrator.cancel();
                    }
                } else {
                    if (position != preferenceUtil.getVibration()) {
                        uncheckVisibleItem(VibrationListAdapter.this, (ListView) parent);
                    }
                    holder.box.setChecked(true);
                    switch (position) {
                        case 0:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            preferenceUtil.setVibration(0);
                            break;
                        case 1:
                            TextLogger.logDebug(NewRemoteApplicationStringDecoder.subSequence("bp", 14, 5), String.valueOf(position));
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(steadyPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 2:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(shortBurstPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 3:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(doubleBeatPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        case 4:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            vibrator.vibrate(longPattern, 0);
                            preferenceUtil.setVibration(position);
                            break;
                        default:
                            if (vibrator != null) {
                                vibrator.cancel();
                            }
                            preferenceUtil.setVibration(0);
                            break;
                    }
                }
            }
        });

        return view;
    }

    private void clearSelectionCheck(ListView listView) {
        // ListView children cover only the visible rows, so the stored position is shifted by the
        // first visible position: stored 3 with row 1 at the top gives child 2. If that row is
        // scrolled off, getChildAt returns null and nothing changes. The click handlers call this
        // before setVibration, so it targets the old selection.
        View view = listView.getChildAt(PreferenceUtil.getInstance(getContext()).getVibration() - listView.getFirstVisiblePosition());
        if (view != null) {
            CheckBox box = view.findViewById(R.id.check);
            box.setChecked(false);
        }
    }

    /**
     * A StorageRuntimeException raised while reading the stored position is caught and ignored, so
     * the click handler still goes on to store and play the new choice.
     */
    public static void uncheckVisibleItem(VibrationListAdapter adapter, ListView listView) {
        try {
            adapter.clearSelectionCheck(listView);
        } catch(StorageRuntimeException e) {
        }
    }

    /**
     * Stops the looping preview started by a click. It does nothing if no row has been bound yet.
     */
    public void cancelVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
