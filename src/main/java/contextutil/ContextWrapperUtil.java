package contextutil;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context an activity is attached to (BaseActivity.attachBaseContext). The locale is
 * already applied to the context it is given; the wrapper adds nothing to it.
 */
public class ContextWrapperUtil {

    public static Context wrap(Context context) {
        return new ContextWrapper(context);
    }
}
