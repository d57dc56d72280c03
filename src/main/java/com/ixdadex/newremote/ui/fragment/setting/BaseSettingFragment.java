package com.ixdadex.newremote.ui.fragment.setting;

import androidx.fragment.app.Fragment;

/**
 * Base of the setting and help pages; they use only what Fragment offers.
 */
public abstract class BaseSettingFragment extends Fragment {
}
