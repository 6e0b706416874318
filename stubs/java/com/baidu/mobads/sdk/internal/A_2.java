// Stand-in for an obfuscated helper of the ad SDK: fills an event SparseArray and logs.
package com.baidu.mobads.sdk.internal;

import android.util.SparseArray;
import log.AdLog;

public final class A_2 {
    public static void i(int code, SparseArray sparseArray, int codeKey, int valueKey, Object value) {
        sparseArray.put(codeKey, code);
        sparseArray.put(valueKey, value);
    }

    public static void y(String message, Object value) {
        AdLog.debug(message + value);
    }
}
