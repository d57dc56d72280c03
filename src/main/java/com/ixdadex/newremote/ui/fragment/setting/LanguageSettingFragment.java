/*
 * Language picker screen. onCreateView wires the host activity's shared back, title and help
 * views, then builds twelve LanguageCellData rows and gives them to a LanguageListAdapter on the
 * fragment's ListView. Row 0's label is the R.string.p_setting_match_os resource, and the other
 * labels come from the app's decoder classes. Each row's position number equals its index in the
 * list, from 0 to 11. Back pops the fragment back stack, and the activity's layout must contain
 * the back, title and help views because they are fetched through getActivity().
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.CharsetNameProvider;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.LanguageListAdapter;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;

import java.util.ArrayList;

public class LanguageSettingFragment extends BaseSettingFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        int step;
        Activity activity;
        String flag;
        // Integer.parseInt("0") is 0, so this check and every later one of the same kind takes the
        // branch that does the work.
        if (Integer.parseInt("0") != 0) {
            flag = "0";
            step = 12;
            activity = null;
            view = null;
        } else {
            activity = getActivity();
            flag = "0";
            step = 4;
        }

        ImageView back;
        // step is 4 here, and each later step != 0 test also sees a positive value, for example 12
        // for the title text and 7 for the adapter, so every branch that builds a view or a row
        // runs.
        if (step != 0) {
            // back lives in the activity's layout and is shared by the setting screens, so this
            // listener replaces the one the previous screen attached.
            back = (ImageView) activity.findViewById(R.id.back);
            flag = "0";
            step = 0;
        } else {
            step += 14;
            back = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 7;
        } else {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only LanguageSettingException is caught; any other exception from
                    // popBackStack propagates.
                    try {
                        getFragmentManager().popBackStack();
                    } catch (LanguageSettingException e) {
                    }
                }
            });
            step += 4;
            flag = "0";
        }

        int titleId;
        Activity titleActivity;
        if (step != 0) {
            titleActivity = getActivity();
            titleId = R.id.setting_title;
            flag = "0";
            step = 0;
        } else {
            step += 8;
            titleId = 1;
            titleActivity = null;
        }
        TextView title;
        if (Integer.parseInt(flag) != 0) {
            step += 5;
            title = null;
        } else {
            title = (TextView) titleActivity.findViewById(titleId);
            step += 12;
            flag = "0";
        }
        if (step != 0) {
            title.setText(R.string.p_setting_select_launguage);
            flag = "0";
            step = 0;
        } else {
            step += 7;
        }

        Activity helpActivity;
        int helpId;
        if (Integer.parseInt(flag) != 0) {
            step += 11;
            helpActivity = null;
            helpId = 1;
        } else {
            helpActivity = getActivity();
            helpId = R.id.help;
            step += 8;
            flag = "0";
        }
        ImageView help;
        if (step != 0) {
            help = (ImageView) helpActivity.findViewById(helpId);
            flag = "0";
            step = 0;
        } else {
            step += 11;
            help = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 15;
        } else {
            help.setVisibility(View.VISIBLE);
            step += 8;
            flag = "0";
        }


        View listView;
        if (step != 0) {
            listView = view.findViewById(R.id.languagelistview);
            flag = "0";
            step = 0;
        } else {
            step += 5;
            listView = null;
        }
        ListView lanlistView;
        ArrayList<LanguageCellData> list;
        if (Integer.parseInt(flag) != 0) {
            step += 4;
            lanlistView = null;
            list = null;
        } else {
            // languagelistview must be a ListView in fragment_language, or this cast throws
            // ClassCastException.
            lanlistView = (ListView) listView;
            list = new ArrayList<LanguageCellData>();
            step += 13;
            flag = "0";
        }

        LanguageCellData cell;
        if (step != 0) {
            // Row 0 uses a string resource, so getString resolves its label for the current
            // locale; rows 1 to 11 take their labels from decoder output instead.
            cell = new LanguageCellData(getString(R.string.p_setting_match_os), 0);
            flag = "0";
            step = 0;
        } else {
            step += 4;
            cell = null;
            list = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            list.add(cell);
            step += 9;
            flag = "0";
        }

        if (step != 0) {
            // Each row gets the next position number, so positionNumber matches the row's index in
            // list; keep the two in step when adding or reordering rows.
            cell = new LanguageCellData(CharsetNameProvider.decode("", 5), 1);
            flag = "0";
            step = 0;
        } else {
            step += 13;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 13;
        } else {
            list.add(cell);
            step += 2;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(NotificationStringDecoder.decode("", 2, 79), 2);
            flag = "0";
            step = 0;
        } else {
            step += 8;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            list.add(cell);
            step += 8;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(StringSplitter.decode("", 74, 3), 3);
            flag = "0";
            step = 0;
        } else {
            step += 8;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 5;
        } else {
            list.add(cell);
            step += 11;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(StringSplitter.decode("", 90, 4), 4);
            flag = "0";
            step = 0;
        } else {
            step += 5;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 7;
        } else {
            list.add(cell);
            step += 8;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(CloseReservationStringDecoder.decode(67, 5, ""), 5);
            flag = "0";
            step = 0;
        } else {
            step += 10;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 14;
        } else {
            list.add(cell);
            step += 10;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(LastIndexFinder.decode(5, ""), 6);
            flag = "0";
            step = 0;
        } else {
            step += 7;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            list.add(cell);
            step += 14;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(ConfigTextDecoder.decode(5, 37, ""), 7);
            flag = "0";
            step = 0;
        } else {
            step += 15;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 8;
        } else {
            list.add(cell);
            step += 2;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(ConfigTextDecoder.decode(2, 95, ""), 8);
            flag = "0";
            step = 0;
        } else {
            step += 10;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 7;
        } else {
            list.add(cell);
            step += 12;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(NewRemoteStringDecoder.decode("", 85, 3), 9);
            flag = "0";
            step = 0;
        } else {
            step += 11;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            list.add(cell);
            step += 14;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(CharsetNameProvider.decode("", 5), 10);
            flag = "0";
            step = 0;
        } else {
            step += 5;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 4;
        } else {
            list.add(cell);
            step += 12;
            flag = "0";
        }

        if (step != 0) {
            cell = new LanguageCellData(StringSplitter.decode("", 7, 4), 11);
            flag = "0";
            step = 0;
        } else {
            step += 14;
            cell = null;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 9;
        } else {
            list.add(cell);
            step += 7;
        }

        // step is 7 after the last row is added, so the adapter is always set and receives all
        // twelve rows.
        lanlistView.setAdapter(step != 0 ? new LanguageListAdapter(getActivity(), 0, list) : null);


        return view;
    }

    /**
     * Holder for one row, made of the label shown and the position number assigned in
     * onCreateView; both can be changed after construction through the setters.
     */
    public static class LanguageCellData {
        private String languageName;
        private int positionNumber;

        public LanguageCellData(String name, int position) {

            this.languageName = name;
            this.positionNumber = position;
        }

        public String getLanguageName() {
            return languageName;
        }

        public int getPositionNumber() {
            return positionNumber;
        }

        public void setLanguageName(String name) {
            try {
                this.languageName = name;
            } catch (LanguageSettingException e) {
            }
        }

        public void setPositionNumber(int number) {
            try {
                this.positionNumber = number;
            } catch (LanguageSettingException e) {
            }
        }
    }

    /**
     * Holds one row's label TextView and CheckBox; the fields are public and set directly, with no
     * constructor logic.
     */
    public static class ViewHolder {
        public TextView lansName;
        public CheckBox box;
    }


}
