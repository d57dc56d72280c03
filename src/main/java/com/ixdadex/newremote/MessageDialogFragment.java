/*
 * Builds a non-cancelable alert dialog whose title and message are string resource ids passed as
 * fragment arguments. Callers create it with newInstance and may set an EditText and listeners
 * before it is shown. onCreateDialog then reads the ids back, places the EditText as the dialog's
 * view and adds a single positive button.
 */
package com.ixdadex.newremote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;

public class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Optional input view shown inside the dialog; this class never reads its text.
     */
    private EditText editText;
    private DialogInterface.OnClickListener positiveListener = null;
    private DialogInterface.OnClickListener negativeListener = null;

    public static MessageDialogFragment newInstance(int title, int message) {

        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = null;

        if(Integer.parseInt("0") == 0){
            args = new Bundle();
            // These keys must equal the ones onCreateDialog reads back; a missing key makes getInt
            // return 0.
            args.putInt(CloseReservationStringDecoder.substring(33, 2, ""), title);
            args.putInt(NotificationStringDecoder.copyValueOf("", 3, 101), message);
        }

        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is read only while the dialog is built, so set it before the fragment is shown.
     */
    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        try {
            this.positiveListener = positiveListener;
        } catch (DialogRuntimeException e) {
        }
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        try {
            this.negativeListener = negativeListener;
        } catch (DialogRuntimeException e) {
        }
    }

    public void setEditText(EditText editText) {
        try {
            this.editText = editText;
        } catch (DialogRuntimeException e) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        int titleInt;

        if(Integer.parseInt("0") != 0){
            titleInt = 1;
        }else{
            titleInt = arguments.getInt(EditTextDialogFragmentDecoder.startsWith(51, 4, ""));
        }

        Bundle message = getArguments();
        int messageInt = message.getInt(ConstKeyDecoder.concat("", 6));

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle(titleInt);
        builder.setMessage(messageInt);
        builder.setView(this.editText);
        // With a null listener, a click on this button just dismisses the dialog.
        builder.setPositiveButton(StringSplitter.split("", 62, 2), this.positiveListener);

        // With cancel turned off, neither the back button nor a touch outside closes the dialog;
        // the positive button is the way out.
        setCancelable(false);
        return builder.create();
    }

}
