package com.ixdadex.newremote;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs (ConfirmDialogFragment/2/3, MessageDialogFragment); they use only
 * what DialogFragment offers.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
