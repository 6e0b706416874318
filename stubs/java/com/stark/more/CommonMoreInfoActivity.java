// Stand-in for the stark framework's CommonMoreInfoActivity (plain: back finishes it).
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
