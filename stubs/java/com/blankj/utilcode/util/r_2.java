// Stand-in for an obfuscated utilcode PermissionUtils callback interface (no member is called).
package com.blankj.utilcode.util;

public interface r_2 {
}
