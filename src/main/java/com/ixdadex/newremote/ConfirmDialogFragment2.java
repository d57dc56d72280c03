/*
 * Builds a confirmation dialog whose content comes from the fragment's argument bundle: a title, a
 * message, two optional notice texts, an icon resource id and an integer mode that decides which
 * buttons show. The argument keys are produced by decoder helpers, so callers must fill the bundle
 * using the same helper calls. The OK and cancel buttons each call their optional listener with
 * checkedState and then close the dialog. The dialog cannot be closed by the back key or an
 * outside touch, so only these buttons close it.
 */
package com.ixdadex.newremote;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.Const.ConstKeyDecoder;

public class ConfirmDialogFragment2 extends BaseDialogFragment {

    public interface OkListener {
        void onOk(boolean isSubProc);
    }

    public interface CancelListener {
        void onCancel(boolean isSubProc);
    }

    public OkListener okListener;
    public CancelListener cancelListener;

    public int requestCode = 0;
    /**
     * Passed unchanged to whichever listener fires; its value is whatever a caller assigned before
     * the button was pressed.
     */
    public boolean checkedState = false;

    /**
     * With no listener set, OK only dismisses the fragment.
     */
    public void setOkListener(OkListener listener) {
        try {
            okListener = listener;
        } catch (DeviceError e) {}
    }

    /**
     * With no listener set, cancel only closes the dialog.
     */
    public void setCancelListener(CancelListener listener) {
        try {
            cancelListener = listener;
        } catch (DeviceError e) {}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument bundle must be set before the dialog is created, because a fragment with no
        // arguments gets null here and the getString call then throws.
        Bundle args = getArguments();
        // 渡された引数を取得
        String title = args.getString(ConfigTextDecoder.valueOf(5, 100, "/67kn"));
        args = getArguments();
        String message = args.getString(TextInserter.insert(4, "|qdi|gf"));
        args = getArguments();
        String notice1 = args.getString(ConstKeyDecoder.concat("kkwkbe\0o", 3));
        args = getArguments();
        String notice2 = args.getString(SubSequenceDecoder.subSequence("l;r1)y\u0011r", 82, 4));
        args = getArguments();
        // getInt yields 0 for a missing key, and 0 later hides the image view.
        int iconKey = args.getInt(ConfigTextDecoder.valueOf(3, 28, "0xv"));
        // 表示モード（引数によりボタン等の表示を切り替える）
        args = getArguments();
        // A missing mode defaults to 0, which hides the OK button and leaves only cancel.
        int mode = args.getInt(ConstKeyDecoder.concat("w{qe", 1), 0);
        final ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(iconKey);
        final Dialog dialog = new Dialog(getActivity()); //ダイアログの準備
        // requestFeature must run before setContentView, otherwise Android throws when the feature
        // is requested.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); //タイトル非表示
        // setFlags(flags, mask) sets the masked bits to the values in flags, so FLAG_FULLSCREEN is
        // turned on and FLAG_LAYOUT_IN_SCREEN, which is in the mask but not in flags, is turned
        // off.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.border); //背景の設定
        dialog.setContentView(R.layout.fragment_assist);

        Button okbtn = dialog.findViewById(R.id.okCommonDialog);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (okListener != null) {
                    okListener.onOk(checkedState);
                }
                // Dismisses through the fragment, whereas cancel closes the Dialog object
                // directly.
                dismiss();
            }
        });
        Button cancelBtn = dialog.findViewById(R.id.cancelCommonDialog);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onCancel(checkedState);
                }
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.confirm_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.confirm_main)).setText(message);
        // 画像の表示
        if (iconKey != 0) {
            ((ImageView) dialog.findViewById(R.id.confirm_image)).setImageResource(iconKey);
        } else {
            ((ImageView) dialog.findViewById(R.id.confirm_image)).setVisibility(View.GONE);
        }
        // A missing notice hides the whole notice layout, not only its text view.
        if (notice1 != null) {
            ((TextView) dialog.findViewById(R.id.notice_1)).setText(notice1);
        } else {
            dialog.findViewById(R.id.notice_layout).setVisibility(View.GONE);
        }
        if (notice2 != null) {
            ((TextView) dialog.findViewById(R.id.notice_2)).setText(notice2);
        } else {
            dialog.findViewById(R.id.notice_layout2).setVisibility(View.GONE);
        }
        // Mode 0 shows cancel only, mode 1 leaves every view visible, and mode 2 hides the alert
        // view. Any other value matches no case and behaves like 1.
        switch (mode) {
            case 0:
                okbtn.setVisibility(Button.GONE);
                break;
            case 1:
                break;
            case 2:
                dialog.findViewById(R.id.alert).setVisibility(Button.GONE);
                break;
        }

        //setCancelable　画面外タッチ
        setCancelable(false);
        // setCancelable(false) on the fragment also blocks the back key, so only the two buttons
        // can close the dialog.
        return dialog;
    }
}
