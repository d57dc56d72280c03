/*
 * Shows a modal confirmation dialog built from a title, a message and an int flag that newInstance
 * stores in the fragment's argument Bundle and onCreateDialog reads back. The positive button
 * always calls the listener's onConfirm, and a negative button calling onCancel is added only when
 * the flag equals 1. Each button notifies the listener first and then dismisses the dialog. The
 * listener is dereferenced without a null check, so setListener must be called before a button can
 * be pressed.
 */
package com.ixdadex.newremote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixdadex.newremote.entity.CloseReservationStringDecoder;
import com.ixdadex.newremote.entity.StringSplitter;

import java.util.EventListener;

/**
 * 確認ダイアログ
 * 
 */
public class ConfirmDialogFragment extends BaseDialogFragment {

	/**
	 * リスナーインターフェース
	 */
	public interface ConfirmDialogListener extends EventListener{
	
		/** 肯定ボタンが押されたことを知らせる */		
		 void onConfirm();
		 
		/**
		 * Called only from the negative button, which exists only when the stored int equals 1.
		 */
		void onCancel(); 
		
		
	};
	
	/**
	 * Stays null until setListener is called, and clearListener resets it to null.
	 */
	private ConfirmDialogListener listener;
	
	
	/**
	 * コンストラクタ
	 */
	public ConfirmDialogFragment() {
		super();
		
        listener = null;

	}
	

	
	/**
	 * The three keys here are decoded at runtime and must decode to the same strings as the keys
	 * onCreateDialog reads, or the values come back null or 0.
	 */
	public static ConfirmDialogFragment newInstance(String title,String message,int icon) {
		ConfirmDialogFragment fragment = new ConfirmDialogFragment();
		Bundle args = new Bundle();
		args.putString(ConfigTextDecoder.valueOf(3, 91, "-={f "), title);
		args.putString(TextPrefixer.startsWith(86, 1, "`&j|$|t"), message);
		args.putInt(CharsetNameProvider.endsWith("-ywk", 2), icon);
		fragment.setArguments(args);
		return fragment;
	}

	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	//対話フラグメント(DialogFragment)を生成します。
    	
    	Bundle args=getArguments();
    	String title=args.getString(TextInserter.insert(6, "g\u007fmpz"));
    	String message=getArguments().getString(StringSplitter.split("mmckaou", 8, 4));
    	Bundle args2=getArguments();
    	// Bundle.getInt returns 0 for a missing key, so without this argument no cancel button is
    	// added.
    	int icon=args2.getInt(StringSplitter.split("tx2&", 33, 4));
    	
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
						.setTitle(title)
						.setMessage(message);
			
		builder.setPositiveButton(CloseReservationStringDecoder.substring(112, 3, "\u0018\f"),new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				
				try {
					// onConfirm runs before dismiss, so if it throws ListenerCallException the
					// dialog stays open.
					listener.onConfirm();
					ConfirmDialogFragment.this.dismiss();
				}catch(ListenerCallException e){
					
				}
			}
		});
		
		//キャンセルの追加
		if(icon==1) {
			builder.setNegativeButton(NewRemoteStringDecoder.subSequence("\u30f2\u30b9\u30a6\u30eb\u30a0", 123, 1),new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
				
					try {
						listener.onCancel();
						ConfirmDialogFragment.this.dismiss();
					}catch(ListenerCallException e){
						
					}
				}
			});
		}
		
		
		// Back-press and outside touches cannot close the dialog, so a button press is the only
		// way out.
		this.setCancelable(false);
		
		//対話フラグメント(DialogFragment)を返します。
		return builder.create();
	}


	public void setListener(ConfirmDialogListener l)
	{
		try {
			listener = l;
		} catch (ListenerCallException e) {
		}
	}

	public void clearListener()
	{
		try {
			listener = null;
		} catch (ListenerCallException e) {
		}
	}

    
}
