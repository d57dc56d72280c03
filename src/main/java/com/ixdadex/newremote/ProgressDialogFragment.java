/*
 * Shows a bare progress spinner dialog with no title or buttons.
 */
package com.ixdadex.newremote;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A dialog with a spinning progress indicator (MainActivity.showProgress).
 */
public class ProgressDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Must be requested before setContentView, or the window keeps its title bar above the
        // spinner.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(getActivity()));
        return dialog;
    }
}
