/*
 * Static logging helpers: logError passes its tag and message to android.util.Log.e. logVerbose
 * and logInfo build a tag, append a suffix to the message and hand both to the two-argument
 * logDebug, and the one-argument logDebug forwards with a null tag.
 */
package com.ixdadex.newremote;

import android.util.Log;

import com.ixdadex.newremote.entity.StringSplitter;

public class TextLogger {

	public static void logError(String TAG, String message) {
		try {
			// A LogWriteException from this call is swallowed rather than passed to the caller.
			Log.e(TAG, message);
		} catch(LogWriteException e) {
		}
	}
	
	public static void logDebug(String TAG, String message) {
		
	}

	public static void logDebug(String message) {
		logDebug(null, message);
	}

	public static void logWarn(String TAG, String message) {
		
	}

	public static void logVerbose(String msg) {
		String TAG = StringSequenceSlicer.subSequence("", 119, 2);
		StringBuilder builder = new StringBuilder();
		builder.append(msg);
		builder.append(StringSequenceSlicer.subSequence("", 41, 2));
		logDebug(TAG,
				builder.toString());

	}

	public static void logInfo(String msg) {
		String TAG = StringSplitter.split("", 97, 3);
		StringBuilder builder = new StringBuilder();
		builder.append(msg);
		builder.append(StringSequenceSlicer.subSequence("", 73, 5));
		logDebug(TAG,
				builder.toString());

	}
}
