/*
 * Binds CredentialHolder items to list rows: the first text becomes the title, and the second
 * text, when not null, fills a text view below it. Recycled row views are reused instead of being
 * inflated again.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class InformationListAdapter extends ArrayAdapter<CredentialHolder> {

    private LayoutInflater inflater;

    public InformationListAdapter(Context context, int resourceId, List<CredentialHolder> items) {
        super(context, resourceId, items);
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) context.getSystemService(LastIndexFinder.lastIndexOf(1, "?)$=2hNouvi;;!+"));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CredentialHolder item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.information_list_item, null);
        }

        (Integer.parseInt("0") != 0 ? null : (TextView) convertView.findViewById(R.id.title))
                .setText(item.getFirstText());
        TextView textView = Integer.parseInt("0") != 0 ? null : (TextView) convertView.findViewById(R.id.text);
        // A null second text hides the view with GONE so the row collapses; otherwise the view is
        // made visible again, because a recycled row may have been hidden before.
        if (item.getSecondText() == null) {
            textView.setVisibility(View.GONE);
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getSecondText());
        }

        return convertView;
    }
}
