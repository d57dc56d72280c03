/*
 * Adapts a list of ListItem rows for a list view, reusing recycled row views where it can. Each
 * row shows the item's secondary value as its title and its primary value as body text, and the
 * body is hidden when the primary value is null.
 */
package com.ixdadex.newremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HelpListAdapter extends ArrayAdapter<ListItem>{

	private LayoutInflater inflater;

	public HelpListAdapter(Context context, int textViewResourceId,List<ListItem> objects) {
		super(context, textViewResourceId, objects);

		// The inflater is fetched once here from a system service whose name is decoded at
		// runtime, then reused by every getView call.
		inflater = (LayoutInflater) context.getSystemService(NotificationStringDecoder.copyValueOf("h`'4-!\r&\"/*\"48(", 3, 125));
	}

	public View getView(int position, View convertView, ViewGroup parent) {
	 
	    View view;
	 
	    //現在参照しているのが何行目のデータか
	    ListItem item = getItem(position);
	 
	    // A null convertView means there is no recycled row, so a new one is inflated without a
	    // parent.
	    if (null == convertView) {
	        view = inflater.inflate(R.layout.help_list_item, null);
	    } else {
	        view = convertView;
	    }
	    
	    //////////////////////////
	    //レイアウト上ののViewコンポーネントとデータを紐付け
	    //////////////////////////
	    //タイトル設定
	    TextView  text= null;

	    if(Integer.parseInt("0")!=0){
	    	
	    }else{
	    	text= (TextView)view.findViewById(R.id.title);
	    	text .setText(item.getSecondaryValue()); 
	    }
	    
	    
	    text= (TextView)view.findViewById(R.id.text);
	    
	    // A recycled row may have been hidden by an earlier item, so VISIBLE has to be set again,
	    // and GONE frees the row's space.
	    if(item.getPrimaryValue()==null){
	    	text.setVisibility(View.GONE);	
	    	
	    }else{
	    	text.setVisibility(View.VISIBLE);	
		    text .setText(item.getPrimaryValue()); 
	    }

		return view;
	}
	
}
