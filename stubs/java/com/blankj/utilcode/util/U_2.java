// Stand-in for an obfuscated utilcode class: short toasts by string resource id or by text.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class U_2 {

    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
