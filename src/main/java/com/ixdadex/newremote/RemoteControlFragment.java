/*
 * Inflates the remote control layout for its tab and adds no behaviour of its own.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Tab 2 page: the remote control.
 */
public class RemoteControlFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_remote_control, container, false);
    }
}
