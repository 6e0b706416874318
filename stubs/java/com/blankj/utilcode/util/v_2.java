// Stand-in for utilcode's PermissionUtils (obfuscated): j is the current instance, f its pending permissions.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    public static v_2 j;
    public final List<String> f = new ArrayList<>();
}
