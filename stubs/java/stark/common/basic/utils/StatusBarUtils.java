// Stand-in for the stark framework's StatusBarUtils: transparent status bar with the given system-UI flags (e.g. light icons).
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        BarUtils.transparentStatusBar(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | systemUiFlags);
    }
}
