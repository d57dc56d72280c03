/*
 * Binds ListItem entries to list rows, showing the secondary value as the title and the primary
 * value as the text, and tags each row's trash button with its position.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ixdadex.newremote.entity.CloseReservationStringDecoder;

import java.util.List;

public class ListItemAdapter extends ArrayAdapter<ListItem> {

    private LayoutInflater inflater;

    public ListItemAdapter(Context context, int resourceId, List<ListItem> items) {
        super(context, resourceId, items);
        // The inflater is fetched once here and shared by every getView call.
        inflater = (LayoutInflater) context.getSystemService(CloseReservationStringDecoder.substring(20, 5, ""));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItem item = getItem(position);

        if (convertView == null) {
            // A row is inflated only when no recycled view is given; reused rows keep their old
            // contents, so the title, text and trash tag are all rewritten on each call.
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        (Integer.parseInt("0") != 0 ? null : ((TextView) convertView.findViewById(R.id.title)))
                .setText(item.getSecondaryValue());
        (Integer.parseInt("0") != 0 ? null : ((TextView) convertView.findViewById(R.id.text)))
                .setText(item.getPrimaryValue());

        (Integer.parseInt("0") != 0 ? null : ((Button) convertView.findViewById(R.id.trash)))
                .setTag(position);

        return convertView;
    }
}
