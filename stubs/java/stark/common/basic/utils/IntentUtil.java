// Stand-in for the stark framework's IntentUtil: an explicit intent for a class.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> clazz) {
        return new Intent(context, clazz);
    }
}
