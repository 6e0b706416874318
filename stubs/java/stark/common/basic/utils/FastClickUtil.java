// Stand-in for the stark framework's FastClickUtil: true when called again within 500 ms.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastTime = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastTime && now - sLastTime < 500;
        sLastTime = now;
        return fast;
    }
}
