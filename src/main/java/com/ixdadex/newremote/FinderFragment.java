/*
 * Inflates the car finder layout and adds no behaviour of its own.
 */
package com.ixdadex.newremote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Tab 4 page: the car finder.
 */
public class FinderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_finder, container, false);
    }
}
