/*
 * Base for settings submenus: subclasses give a title, row labels and a screen per row, and
 * onCreateView builds the page from them. It reuses the settings menu's layout and list adapter
 * and sets the activity's shared header: title set, help hidden, back shown. It fills one list row
 * per label and, on a tap, replaces R.id.mainfragment with that row's screen on the back stack.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.HelpListAdapter;
import com.ixdadex.newremote.ListItem;
import com.ixdadex.newremote.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings submenu in the settings menu's own layout: a title and a list of rows, each of
 * which opens its screen on R.id.mainfragment; back returns to the menu.
 */
abstract class SettingSubMenuFragment extends BaseSettingFragment {

    abstract int getTitle();

    /** The row labels, in the order of createScreen's positions. */
    abstract int[] getRows();

    /**
     * Gets the tapped row's list position; in TaleGeteFragment, position 3 or any higher value
     * gives ChangeColorFragment.
     */
    abstract Fragment createScreen(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ((TextView) getActivity().findViewById(R.id.setting_title)).setText(getTitle());
        // INVISIBLE rather than GONE keeps the header's layout unchanged while the help button
        // cannot be tapped.
        getActivity().findViewById(R.id.help).setVisibility(View.INVISIBLE);
        ImageView back = (ImageView) getActivity().findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        List<ListItem> rows = new ArrayList<>();
        for (int label : getRows()) {
            ListItem row = new ListItem();
            // Only the secondary value is filled in, with the label resource resolved to text
            // here.
            row.setSecondaryValue(getString(label));
            rows.add(row);
        }
        ListView listView = (ListView) view.findViewById(R.id.listviewHelp);
        listView.setAdapter(new HelpListAdapter(getActivity(), 0, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // addToBackStack(null) is what lets the back button's popBackStack return to this
                // submenu.
                getFragmentManager().beginTransaction()
                        .replace(R.id.mainfragment, createScreen(position))
                        .addToBackStack(null)
                        .commit();
            }
        });
        return view;
    }
}
