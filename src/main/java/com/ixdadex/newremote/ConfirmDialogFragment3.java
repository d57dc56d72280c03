/*
 * Builds a full-screen confirmation dialog that cannot be cancelled by back or outside taps. An
 * integer mode read from the fragment's arguments picks the layout and buttons, and the arguments
 * also carry a title, message, image resource and three optional text lines. Callers set
 * OkListener and CancelListener through the setters, and the click handlers read those fields only
 * when clicked, passing the shared checked flag that only the mode 0 checkbox changes. Modes 4, 6,
 * 7 and 9 return early with their own layouts and handlers. Every other mode runs a shared step
 * that wires the buttons, fills the text and image, then hides or relabels controls per mode.
 */
package com.ixdadex.newremote;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;

public class ConfirmDialogFragment3 extends BaseDialogFragment {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public OkListener okListener;
    public CancelListener cancelListener;
    public int pendingResult = 0;

    /**
     * Passed to whichever listener fires. It stays false unless the mode 0 checkbox is toggled,
     * and it keeps its last value for the life of this instance.
     */
    public boolean checked = false;

    public ConfirmDialogFragment3() {
        super();
    }


    public void setCancelListener(CancelListener cancelListener) {
        try {
            this.cancelListener = cancelListener;
        } finally {
        }
    }

    /**
     * Called from the shared cancel button with the current checked value. The mode 6 cancel
     * button does not call it.
     */
    public interface CancelListener {
        public void onCancelClick(boolean checked);
    }

    public void setOkListener(OkListener okListener) {
        try {
            this.okListener = okListener;
        } finally {
        }
    }

    /**
     * Called from OK buttons in modes 6 and 7 and in the shared path, and from the tappable frame
     * in mode 3.
     */
    public interface OkListener {
        public void onOKClick(boolean checked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;

        // Arguments must be set before the dialog is created; the reads below dereference the
        // bundle without a null check.
        Bundle bundle = getArguments();

        // A missing mode entry yields 0, which selects the reservation layout below.
        final int mode = bundle.getInt(NotificationDataStringDecoder.copyValueOf("", 5, 98), 0);
        final String title = bundle.getString(VerticalSeekBarStringDecoder.lastIndexOf(4, ""));
        final String msg = bundle.getString(ConstKeyDecoder.concat("", 3));
        final int resId = bundle.getInt(VerticalSeekBarStringDecoder.lastIndexOf(4, ""));
        bundle.getString(CloseReservationStringDecoder.substring(61, 3, ""));
        final String text1 = bundle.getString(EditTextDialogFragmentStringDecoder.startsWith(101, 5, ""));
        final String text2 = bundle.getString(CloseReservationStringDecoder.substring(83, 5, ""));
        final String text3 = bundle.getString(BuildConfigStringDecoder.insert(2, ""));

        // With this off, the dialog closes only through its own button or frame handlers.
        setCancelable(false);
        Log.i(NotificationDataStringDecoder.copyValueOf("", 5, 123), ConstKeyDecoder.concat("", 3) + mode);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(resId);

        dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        // The window feature has to be requested before any setContentView call below, or Android
        // rejects it.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The second argument is the mask. FULLSCREEN is set, and LAYOUT_IN_SCREEN is cleared
        // because it is in the mask but not in the flags.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        if(mode == 0){
            dialog.setContentView(R.layout.fragment_confirm_reservation);

            // Each of the three rows is hidden when its text is null or empty. For example, text2
            // of "" hides the line2 row and leaves rows 1 and 3 as given.
            if(text1 == null || text1.isEmpty()){
                dialog.findViewById(R.id.line1).setVisibility(View.GONE);
            }else{
                ((TextView)dialog.findViewById(R.id.text1)).setText(text1);
            }

            if(text2 == null || text2.isEmpty()){
                dialog.findViewById(R.id.line2).setVisibility(View.GONE);
            }else{
                ((TextView)dialog.findViewById(R.id.text2)).setText(text2);
            }

            if(text3 == null || text3.isEmpty()){
                dialog.findViewById(R.id.line3).setVisibility(View.GONE);
            }else{
                ((TextView)dialog.findViewById(R.id.text3)).setText(text3);
            }

        } else if(mode == 3){
            // Mode 3 gets its own layout but still runs the shared wiring below, so this layout
            // has to provide the same button, message, image and checkbox-frame ids.
            dialog.setContentView(R.layout.fragment_confirm_type3);
        } else if(mode >= 3){
            // Only modes above 3 reach here, since 3 was handled above. Modes 4, 6, 7 and 9
            // return. Modes 5, 8 and any other value above 3 fall through to the plain confirm
            // layout.
            if(mode == 4){
                dialog.setContentView(R.layout.fragment_help_register);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.border);

                ((Button)dialog.findViewById(R.id.okCommonDialog2)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // In mode 4 the button only closes the dialog and no listener is told.
                            dismiss();
                        } finally {
                        }
                    }
                });
                // Returning here skips the shared setup, so these layouts need none of the
                // message, title, image or checkbox views.
                return dialog;
            }else if(mode == 6){
                dialog.setContentView(R.layout.fragment_doorlock);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.border);

                ((Button)dialog.findViewById(R.id.okCommonDialog)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // In mode 6, OK notifies the listener before dismissing.
                        if(okListener != null){
                            okListener.onOKClick(checked);
                        }
                        dismiss();
                    }
                });
                ((Button)dialog.findViewById(R.id.cancelCommonDialog)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // Cancel in mode 6 closes without calling cancelListener.
                            dismiss();
                        } finally {
                        }

                    }
                });
                return dialog;
            }else if(mode == 7){
                // Mode 7 wires only the OK button; any other control in this layout gets no
                // handler here.
                dialog.setContentView(R.layout.fragment_assist_change);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.border);

                ((Button)dialog.findViewById(R.id.okCommonDialog)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if(okListener != null){
                            okListener.onOKClick(checked);
                        }
                        dismiss();
                    }
                });
                return dialog;
            }else if(mode == 9){
                // Mode 9 behaves like mode 4: one button that only dismisses.
                dialog.setContentView(R.layout.fragment_help_enter_passcord);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.border);

                ((Button)dialog.findViewById(R.id.okCommonDialog2)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            dismiss();
                        } finally {
                        }

                    }
                });
                return dialog;
            }

            dialog.setContentView(R.layout.fragment_confirm);
        }else{
            // Covers negative modes and modes 1 and 2.
            dialog.setContentView(R.layout.fragment_confirm);
        }
        // The early-return modes set the background themselves, so this line only serves the
        // shared path.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.border);

        // The shared path assumes the current layout has these ids; findViewById returning null
        // here would fail on the next call.
        Button okBtn = dialog.findViewById(R.id.okCommonDialog);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the dialog is
                // shown is still used.
                if(okListener != null){
                    okListener.onOKClick(checked);
                }
                dismiss();
            }
        });
        // The anonymous class needs a final variable, and dialog is reassigned earlier in the
        // method, so it is copied here.
        final Dialog da = dialog;
        Button btnCancel = dialog.findViewById(R.id.cancelCommonDialog);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(cancelListener != null){
                    cancelListener.onCancelClick(checked);
                }
                da.dismiss();
            }
        });

        View mainframe = dialog.findViewById(R.id.checkBox_layout);
        TextView msgTextView = dialog.findViewById(R.id.confirm_main);
        TextView titleTextView;
        // Modes 0 and 2 show the title only when it is non-empty, and hide its view otherwise.
        if(mode == 2 || mode == 0){
            msgTextView.setText(msg);
            titleTextView = dialog.findViewById(R.id.confirm_title);
            if(title == null || title.isEmpty()){
                titleTextView.setVisibility(View.GONE);
            }else{
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

        }else if(mode == 1){
            msgTextView.setText(msg);
            // Mode 1 always hides the title, even when one was supplied.
            titleTextView = dialog.findViewById(R.id.confirm_title);
            titleTextView.setVisibility(View.GONE);
        }else{
            // Other modes set only the message and leave the title view as the layout defines it.
            msgTextView.setText(msg);
        }
        // A missing image entry reads as 0, which hides the image view instead of loading a
        // resource.
        if(resId != 0){
            ((ImageView)dialog.findViewById(R.id.confirm_image)).setImageResource(resId);
        } else {
            ((ImageView)dialog.findViewById(R.id.confirm_image)).setVisibility(View.GONE);
        }
        // Only mode 0 wires the checkbox, so only here can checked become true.
        if(mode == 0) {
            CheckBox checkBox = dialog.findViewById(R.id.checkBox);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    try {
                        checked = isChecked;
                    } finally {
                    }
                }
            });
        } else if(mode == 1){
            mainframe.setVisibility(View.GONE);
        } else if(mode == 2) {
            // Mode 2 leaves a single OK button.
            btnCancel.setVisibility(View.GONE);
            mainframe.setVisibility(View.GONE);
        } else if(mode == 3){
            // Mode 3 hides both buttons, and tapping the type3 frame acts as OK.
            okBtn.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            mainframe.setVisibility(View.GONE);
            View frame = dialog.findViewById(R.id.confirm_type3_frame);
            frame.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(okListener != null){
                        okListener.onOKClick(checked);
                    }
                    dismiss();
                }
            });
        } else if(mode == 5){
            // Mode 5 keeps both buttons but relabels them.
            okBtn.setText(R.string.p_start_setting);
            btnCancel.setText(R.string.p_common_cancel);
            mainframe.setVisibility(View.GONE);
        } else if(mode == 8){
            okBtn.setText(R.string.p_start_setting);
            // Mode 8 labels the cancel button with the OK string, but pressing it still goes to
            // cancelListener.
            btnCancel.setText(R.string.p_common_ok);
            mainframe.setVisibility(View.GONE);
        }
        return dialog;
    }
}
