package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixdadex.newremote.BaseDialogFragment;
import com.ixdadex.newremote.R;

/**
 * Message dialog of the vehicle settings screens (device change, opening angle, unregister). Its
 * ButtonType picks the message; Y (unregistering failed) also offers a cancel button. A target
 * fragment that implements DialogClickListener is told of each button and of the dismissal.
 */
public class MessageDialogFragment extends BaseDialogFragment {

    public enum ButtonType {
        ChangePhoneUnavailable(R.string.p_dialog_change_phone_unavailable),
        ChangePhoneSuccess(R.string.p_dialog_change_phone_success),
        ChangePhoneFailure(R.string.p_dialog_change_phone_failure),
        OPENING_ANGLE_SET(R.string.p_dialog_opening_angle_set),
        OPENING_ANGLE_FAILED(R.string.p_dialog_opening_angle_failed),
        OPENING_ANGLE_UNAVAILABLE(R.string.p_dialog_opening_angle_unavailable),
        X(R.string.p_dialog_unregister_success),
        Y(R.string.p_dialog_unregister_failure);

        private final int message;

        ButtonType(int message) {
            this.message = message;
        }
    }

    public interface DialogClickListener {
        /** Returns true when it has handled the button. */
        boolean onClickButton(MessageDialogFragment dialog, ButtonType which, int button);

        void onDismissDialog(MessageDialogFragment dialog, ButtonType which);
    }

    private final ButtonType buttonType;

    public MessageDialogFragment(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    private DialogClickListener getListener() {
        Fragment target = getTargetFragment();
        return target instanceof DialogClickListener ? (DialogClickListener) target : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogClickListener listener = getListener();
                if (listener != null) {
                    listener.onClickButton(MessageDialogFragment.this, buttonType, which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(buttonType.message);
        builder.setPositiveButton(R.string.p_common_ok, onClick);
        if (buttonType == ButtonType.Y) {
            builder.setNegativeButton(R.string.p_common_cancel, onClick);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogClickListener listener = getListener();
        if (listener != null) {
            listener.onDismissDialog(this, buttonType);
        }
    }
}
