package com.ixdadex.newremote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixdadex.newremote.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vehicle.Vehicle;

/**
 * The program's start (README "Start"; not part of the test suite: `mvn -B -Pstart test`).
 * Robolectric is the host: it creates NewRemoteApplication, which binds the BLE service; the host
 * registers BleService's binder for that binding and puts the vehicle stand-in in reach; the
 * launcher activity MainActivity is started as a launcher starts it, and the screen is saved as
 * target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        NewRemoteApplication app = (NewRemoteApplication) RuntimeEnvironment.getApplication();
        Vehicle.attach(app);
        Vehicle.registerBleService(app);
        Vehicle.bind(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(activity.getWindow().getDecorView(), new File("target/start/main.png"));
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screen saved to " + file.getAbsolutePath());
    }
}
