/*
 * Captures the activity's whole window as a bitmap and saves it as a PNG in a directory under
 * external storage, named from the current time. Failures from finding the directory through
 * writing the file are caught and printed, not thrown, so the caller gets no sign that the save
 * failed.
 */
package com.ixdadex.newremote;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import com.ixdadex.newremote.Const.ConstKeyDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScreenshotHelper {
    public static void saveScreenshot(Activity activity) {
        Date now = new Date();

        String format = null;

        if(Integer.parseInt("0") != 0){
            now = null;
        }else {
            format = ConstKeyDecoder.concat("", 5);
        }

        // Locale.JAPAN fixes the locale used to turn the time into the file name.
        String fileName = new SimpleDateFormat(format, Locale.JAPAN).format(now);

        try {
            String dirName = Environment.getExternalStorageDirectory().toString();
            File dir = new File(dirName + CustumDialogFragmentDecoder.valueOf(3, 52, ""));

            if (!dir.exists()) {
                dir.mkdirs();
            }

            Window window = activity.getWindow();
            View view = window.getDecorView().getRootView();

            // The drawing cache must be on to get a bitmap; copying it with createBitmap before
            // turning the cache off keeps the image after the cache is freed.
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            File file = new File(dir, fileName
                    + EditTextDialogFragmentDecoder.startsWith(26, 2, ""));

            // try-with-resources closes the stream even if compress or flush throws.
            try (FileOutputStream out = new FileOutputStream(file)) {

                int quality = 100;

                // PNG is lossless, so the encoder ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);

                out.flush();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
