// Stand-in for the ad mediation SDK's debug log.
package log;

import android.util.Log;

public final class AdLog {
    public static void debug(String message) {
        Log.d("AdLog", message);
    }
}
