// Stand-in for an obfuscated utilcode class: file by path, file name, file MD5 text (hands on to utilcodex FileUtils).
package com.blankj.utilcode.util;

import java.io.File;

public class i {

    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String i(String path) {
        return FileUtils.getFileName(path);
    }

    public static String j(File file) {
        return FileUtils.getFileMD5ToString(file);
    }
}
