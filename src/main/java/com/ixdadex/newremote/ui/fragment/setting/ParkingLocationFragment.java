/*
 * Shows the parking location setting screen: it sets the activity's title, fills the description
 * text and wires two buttons. The back image pops the fragment back stack. The mapOpen button
 * builds an Intent from decoded strings, restricts it to one package and starts it. If starting
 * that Intent throws, a second Intent built from other decoded strings is started, with a URI made
 * by appending the package name to a decoded prefix.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;

public class ParkingLocationFragment extends BaseSettingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_parking_location,
                container, false);
        
        ((TextView)getActivity().findViewById(R.id.setting_title)).setText(R.string.p_setting_parking);
        ((TextView)view.findViewById(R.id.parking_location_setting_text)).setText(R.string.p_setting_description_parking_android);
        ((ImageView)getActivity().findViewById(R.id.back)).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) { 
                // Only ParkingLocationException is caught here; any other runtime exception from
                // popBackStack propagates out of onClick.
                try {
                    getFragmentManager().popBackStack();
                } catch (ParkingLocationException e) {
                }
            }
        });
        
        Button mapOpen = (Button) view.findViewById(R.id.mapOpen);
        mapOpen.setOnClickListener( new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
                // The package name, URI and action are each produced by decoder helpers from an
                // encoded literal and its numeric arguments.
                String packageName = NotificationStringDecoder.copyValueOf("gie$ka\u007fuxs6{rzrmmb&k|~c<ywhi", 3, 2);
                String strUri = CloseReservationStringDecoder.substring(107, 3, "0'\"\"0;wrw+6(ij`/><j~e.1 `0hq=");
                Uri uri = Uri.parse(strUri);
                Intent intent = new Intent(StringSplitter.split("?5|g=&h'/-t84c:0-\u007fa*,1\n\u0010SD", 93, 2), uri);
                // setPackage limits resolution to that one package, so startActivity throws when
                // the package is absent or cannot handle the Intent, which sends control to the
                // catch block.
                intent.setPackage(packageName);                
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // fall back to a page for the target package when it cannot handle the intent
                    String url = ConfigTextDecoder.valueOf(2, 24, "5qz+=$2/74-tyy$3gyl}");
                    intent = new Intent(ConfigTextDecoder.valueOf(5,38,":o#?|p;+b?#x-=!t8un\"=7I"+'\f'+"N"+'F'));
                    // Integer.parseInt("0") is 0, so this test is false and the else branch always
                    // sets the data URI.
                    if(Integer.parseInt("0")!=0) {
                      intent = null; 
                    } else {
                      intent.setData(Uri.parse(url+packageName));
                    }            
                    // This second startActivity has no surrounding try, so an exception here
                    // propagates out of onClick.
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
