// Stand-in for com.hjq.bar's OnTitleBarListener.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);
    void onTitleClick(View view);
    void onRightClick(View view);
}
