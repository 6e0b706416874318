// Stand-in for an obfuscated utilcode PermissionUtils request type (plain).
package com.blankj.utilcode.util;

public class s_2 {
}
