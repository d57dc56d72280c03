package com.ixdadex.newremote;

import androidx.fragment.app.Fragment;

/**
 * Tab 2 page. (Skeleton: the start issue writes it.)
 */
public class RemoteControlFragment extends Fragment {
}
