package g3;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixdadex.newremote.receiver.IntegrationReceiver;

/**
 * The app's alarms: a broadcast to the app's receiver, told apart by its request code.
 */
public class ScheduleHelper {

    private final Context context;

    public ScheduleHelper(Context context) {
        this.context = context;
    }

    /**
     * Cancels the alarm set with this request code, if one is set.
     */
    public void cancelAlarm(int requestCode) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, IntegrationReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
