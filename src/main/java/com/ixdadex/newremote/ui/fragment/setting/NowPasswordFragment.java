/*
 * Asks for the current four-digit passcode in a single field and acts on it according to a state
 * string read from the fragment arguments. A check starts either 3000 ms after the field reaches
 * four characters or when Enter is pressed with four characters. Both paths store the state in
 * mState and try to hide the keyboard, passing MyResultReceiver, whose callback runs the
 * no-argument goToNext. If hiding returns false, they call goToNext(input, state) directly
 * instead. Depending on the state and on whether the input matches the passcode held by
 * PreferenceUtil, the check enables or disables the lock with a dialog, shows a wrong-passcode
 * dialog, or opens MakeNewPasswordFragment. mRunnableCache holds the one pending delayed check,
 * which is cancelled on edits, on Enter and in onDestroyView.
 */
package com.ixdadex.newremote.ui.fragment.setting;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.Const.ConstKeyDecoder;
import com.ixdadex.newremote.DialogStringDecoder;
import com.ixdadex.newremote.LastIndexFinder;
import com.ixdadex.newremote.TextLogger;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.NotificationStringDecoder;
import com.ixdadex.newremote.PasscodeDialogFragment;
import com.ixdadex.newremote.R;
import com.ixdadex.newremote.ResourceStringDecoder;
import com.ixdadex.newremote.TextPrefixer;
import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;
import com.ixdadex.newremote.ui.activity.SettingActivity;
import com.ixdadex.newremote.util.PreferenceUtil;

/**
 * 「4桁の暗証番号」の入力を促し、それが正しい場合には次の操作へ進むFragment
 */
public class NowPasswordFragment extends BaseSettingFragment {

    /**
     * Inflated in onCreateView; the no-argument goToNext reads the input field from it, so it must
     * exist before the receiver fires.
     */
    public View mRootView;
    // 入力された暗証番号
    private String NowPassword;
    /**
     * Set from the argument state just before each keyboard-hide request, because the
     * receiver-driven goToNext compares against this field rather than a parameter.
     */
    String mState;
    private int inputNum = 1;

    /**
     * Runs its callback on the Handler given to it, which onCreateView builds on its own thread.
     * resultCode is not inspected: any reported keyboard result starts the check, and a
     * NowPasswordFragmentException from it ends the callback quietly.
     */
    class MyResultReceiver extends ResultReceiver {
        public MyResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            try {
                super.onReceiveResult(resultCode, resultData);
                goToNext();
            }catch (NowPasswordFragmentException e){
                return;
            }
        }
    }

    /**
     * Takes the input from the pair_1 field, not from arguments. Input whose length is not exactly
     * 4, such as "123", returns without any dialog.
     */
    final private void goToNext() {
        Activity activity = getActivity();
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(activity.getApplicationContext());
        String passCode = preferenceUtil.getPasscode();
        EditText editText1 = (EditText) mRootView.findViewById(R.id.pair_1);
        String input1 = editText1.getText().toString();
        NowPassword = input1;
        if(NowPassword.length() != 4){
            return;
        }

        // First state group, for enabling or disabling the lock. A matching code only acts when
        // mState also equals one of the two inner values; otherwise nothing is shown. The &
        // operator evaluates both equals calls. A non-matching code always gets the wrong-passcode
        // dialog here.
        if(mState.equals(CloseReservationStringDecoder.substring(104, 2, "")) || mState.equals(TextPrefixer.startsWith(73, 2, ""))) {
            if (passCode.equals(NowPassword) & mState.equals(TextPrefixer.startsWith(113, 6, ""))) {
                preferenceUtil.setPasswordLockEnabled(true);
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.ENABLED);
                dialog.show(getFragmentManager(), ConfigTextDecoder.insert(5, ""));
            }
            else if (passCode.equals(NowPassword) & mState.equals(TextPrefixer.startsWith(116, 2, ""))) {
                preferenceUtil.setPasswordLockEnabled(false);

                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.DISABLED);
                dialog.show(getFragmentManager(), NotificationStringDecoder.copyValueOf("", 4, 20));
            }
            //暗証番号間違い
            else if (!(passCode.equals(NowPassword))){
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.WRONG_PASSCODE);
                dialog.show(getFragmentManager(), StringSplitter.split("", 37, 2));
            }
        }
        // A separate if, not else-if, so a state matching both groups would run both. Here,
        // anything other than a matching code with the matching inner state shows the
        // wrong-passcode dialog.
        if(mState.equals(TextPrefixer.startsWith(106, 1, ""))){
            if (passCode.equals(NowPassword) & mState.equals(StringSplitter.split("", 36, 3))) {
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added to the back stack so that popping returns to this screen.
                    transaction.replace(R.id.mainfragment, new MakeNewPasswordFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();
            }
            else{
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.WRONG_PASSCODE);
                dialog.show(getFragmentManager(), TextPrefixer.startsWith(106, 3, ""));
            }
        }
    }

    /**
     * The delayed check posted last; it is removed before a new one is posted, so at most one
     * check is pending.
     */
    Runnable mRunnableCache;
    /**
     * Created when the fragment is constructed, so it posts to the Looper of that thread.
     */
    Handler mHandler = new Handler();



    /**
     * 入力された暗証番号を確認し、状態に応じた処理を行う
     */
    final void goToNext(String userInput, String state) {

        Activity activity = getActivity();
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(activity.getApplicationContext());

        String passCode = preferenceUtil.getPasscode();

        // Shares NowPassword with the no-argument version; the decision tree below mirrors it but
        // uses the passed state instead of mState.
        NowPassword = userInput;
        if(NowPassword.length() != 4){
            return;
        }

        // The | operator evaluates both equals calls before the group is chosen.
        if(state.equals(DialogStringDecoder.valueOf(4, 117, "")) | state.equals(ResourceStringDecoder.endsWith("", 4))){
            if (passCode.equals(NowPassword) & state.equals(LastIndexFinder.lastIndexOf(5, ""))) {
                preferenceUtil.setPasswordLockEnabled(true);
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.ENABLED);
                dialog.show(getFragmentManager(), LastIndexFinder.lastIndexOf(2, ""));
            }
            else if (passCode.equals(NowPassword) & state.equals(LastIndexFinder.lastIndexOf(4, ""))) {
                preferenceUtil.setPasswordLockEnabled(false);

                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.DISABLED);
                dialog.show(getFragmentManager(), ConstKeyDecoder.concat("", 3));
            }
            //暗証番号間違い
            else if (!(passCode.equals(NowPassword))){
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.WRONG_PASSCODE);
                dialog.show(getFragmentManager(), StringSplitter.split("", 53, 3));
            }
        }
        // Same structure as the second group of the no-argument version; a matching code with a
        // different inner state still gets the wrong-passcode dialog.
        if(state.equals(CloseReservationStringDecoder.substring(98, 1, ""))){
            if (passCode.equals(NowPassword) & state.equals(NotificationStringDecoder.copyValueOf("", 2, 42))) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.mainfragment, new MakeNewPasswordFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
            else{
                PasscodeDialogFragment dialog = new PasscodeDialogFragment(PasscodeDialogFragment.DialogType.WRONG_PASSCODE);
                dialog.show(getFragmentManager(), StringSplitter.split("", 32, 1));
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        mRootView = inflater.inflate(R.layout.fragment_now_password, container, false);

        // バックボタンのイベントをここで定義
        ImageView backButton = (ImageView) getActivity().findViewById(R.id.back);
        // The back button lives in the activity layout, so each new view of this fragment replaces
        // its listener. A flag of 0 pops every entry above the named one but keeps that entry.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack(ResourceStringDecoder.endsWith("", 1), 0);

            }
        });

        // One receiver per view, shared by the delayed check and the Enter check.
        final MyResultReceiver resultReceiver = new MyResultReceiver(new Handler());

        ImageView helpButton = (ImageView) getActivity().findViewById(R.id.help);
        helpButton.setVisibility(View.INVISIBLE);

        Bundle bundle = getArguments();
        final String state = bundle.getString(CloseReservationStringDecoder.substring(31, 4, ""), "");


        final EditText edit=(EditText)mRootView.findViewById (R.id.pair_1);
        // Focuses the field, and the toggle below opens the keyboard when it is hidden.
        edit.requestFocus();
        InputMethodManager inputMethodManager =
        (InputMethodManager) getActivity().getSystemService(TextPrefixer.startsWith(112, 2, ""));
        if(inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
        }


        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //入力された文字数をCheckして、判断を出す
                    if (charSequence.length() == 4) {
                        // Rebuilt on every change that leaves exactly four characters. For
                        // example, typing 1, 2, 3, 4 schedules a check 3000 ms after the fourth
                        // digit, and deleting a digit within that time cancels it.
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                TextLogger.logVerbose(LastIndexFinder.lastIndexOf(2, ""));
                                // Stored before hiding the keyboard so the receiver's goToNext
                                // sees the right state.
                                mState = state;
                                InputMethodManager inputMethodManager =
                                    (InputMethodManager) getActivity().getSystemService(NotificationStringDecoder.copyValueOf("", 6, 3));
                                // キーボードを閉じられなかった場合は直接確認する
                                if(!inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, resultReceiver)){
                                    goToNext(edit.getText().toString(), state);
                                }
                            }
                        };
                        TextLogger.logDebug(NotificationStringDecoder.copyValueOf("", 4, 66));
                        // Removing the previous runnable first means a fresh edit at four
                        // characters restarts the 3000 ms wait.
                        mHandler.removeCallbacks(mRunnableCache);
                        mHandler.postDelayed(runnable, 3000);
                        mRunnableCache=runnable;
                    }else {
                        // Any length other than 4 cancels a pending check.
                        mHandler.removeCallbacks(mRunnableCache);
                    }
                }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //ユーザーリターンボタン
        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                int action = event.getAction();
                //リターンすると、暗証番号をチェックします
                if ((action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER) && (edit.getText().length() == 4)) {

                    // Cancels the delayed check so the same input is not checked a second time
                    // after Enter.
                    mHandler.removeCallbacks(mRunnableCache);
                    mState = state;

                    InputMethodManager inputMethodManager =
                        (InputMethodManager) getActivity().getSystemService(NewRemoteStringDecoder.subSequence("", 31, 4));

                    // キーボードを閉じられなかった場合は直接確認する
                    boolean hideSoftInput =inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, resultReceiver);

                    // A false result means no keyboard result will reach the receiver, so the
                    // check runs here.
                    if(!hideSoftInput){
                        goToNext(edit.getText().toString(), state);
                    }

                    // Only a key-down Enter with four characters is consumed; other keys fall
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });



        TextView titleText = (TextView)mRootView.findViewById(R.id.password_title);
        if (titleText != null) {
            // 現在の暗証番号入力させる
            titleText.setText(R.string.p_setting_enter_now_passcode);
        }

        ((SettingActivity)getActivity()).setScreenMode(SettingActivity.ScreenMode.PASSCODE);
        // Registered on every view creation and unregistered in onDestroyView, keeping the
        // registrations paired.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mBackKeyReceiver, new IntentFilter(CloseReservationStringDecoder.substring(67, 5, "")));

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHandler != null) {
            // Drops a pending check so it cannot run after the view is gone, since it uses
            // getActivity().
            mHandler.removeCallbacks(mRunnableCache);
        }

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
                mBackKeyReceiver);
    }

    /**
     * Handles a local broadcast for the back key by popping to a named back-stack entry, as the
     * back button does.
     */
    private BroadcastReceiver mBackKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // バックキーが押された時の処理.
            getFragmentManager().popBackStack(TextPrefixer.startsWith(20, 3, ""), 0);
        }
    };
}
