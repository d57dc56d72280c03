package com.ixdadex.newremote;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's pages (HistoryFragment, OpenAngleFragment); they use only what
 * Fragment offers.
 */
public abstract class BaseFragment extends Fragment {
}
