/*
 * List adapter whose elements are RemoteItem objects: getItem and getNoticeItem cast the stored
 * element, and getView fills a notice row with title and subtitle and wires its delete button. A
 * delete removes the stored history entry by the item's index, removes the item from the adapter,
 * then lowers the index of each later item by one.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixdadex.newremote.util.ReceiveHistoryUtil;

import java.util.List;

public class NoticeListAdapter extends ArrayAdapter {

	public ViewGroup listParent;
	
	public NoticeListAdapter(Context context, int textViewResourceId,
            List objects) {
		super(context, textViewResourceId, objects);
	}

	public NoticeListAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}
	
	public RemoteItem getNoticeItem(int position) {
		try {
			// Every element must be a RemoteItem, or the cast throws ClassCastException.
			return (RemoteItem)super.getItem(position);
		} catch(ItemAccessException e) {
		}
		return null;
	}
	@Override
	public Object getItem(int position) {
		try {
			return getNoticeItem(position);
		} catch(ItemAccessException e) {
		}
		return null;
	}
	
	@Override
	public View getView(final int position,View convertView, ViewGroup parent) {
		try {
		
		// Rows may be recycled, so the texts and the click listener below are set again for the
		// current position.
		if(convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.notice_list_item, parent, false);
		}
		
		RemoteItem item = getNoticeItem(position);
		TextView title = (TextView)convertView.findViewById(R.id.title);
		title.setText(item.getTitle());
		TextView sub = (TextView)convertView.findViewById(R.id.sub);
		sub.setText(item.getSubtitle());
		// Holds the parent from the most recent getView call.
		this.listParent = parent;
		View deleteBtn = convertView.findViewById(R.id.delete);
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// the item keeps its stored entry's index: entries without a date are not listed
				RemoteItem removed = getNoticeItem(position);
				ReceiveHistoryUtil.deleteHistory(getContext(), removed.getIndex());
				remove(removed);
				// After remove, the items that followed the deleted one start at position; for
				// example, deleting position 2 of 5 leaves 4 items and decrements those now at 2
				// and 3.
				for (int i = position; i < getCount(); i++) {
					getNoticeItem(i).index--;
				}
			}
		});
		
		return convertView;
		} catch(ItemAccessException e) {
		}
		
		return null;
	}
}
