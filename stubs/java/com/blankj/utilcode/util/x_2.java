// Stand-in for an obfuscated utilcode class: shared preferences by name and mode (empty name: utilcodex's default "spUtils").
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public class x_2 {
    public final SharedPreferences a;

    private x_2(SharedPreferences sp) {
        a = sp;
    }

    public static x_2 a(int mode, String name) {
        return new x_2(Utils.getApp().getSharedPreferences(name.trim().isEmpty() ? "spUtils" : name, mode));
    }

    public void d(String key, boolean value) {
        a.edit().putBoolean(key, value).apply();
    }
}
