/*
 * Creates and empties the app directory named by Constant.APP_DIR_NAME; clearing removes
 * everything inside but keeps the directory itself.
 */
package com.app.baseui.utils;

import com.app.baseui.cons.Constant;

import java.io.File;

public class FileUtils {

    /**
     * 创建应用目录
     */
    public static void init() {
        makDirs(Constant.APP_DIR_NAME);
    }

    public static boolean makDirs(String path) {
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * 清空应用目录下的所有文件，保留目录本身
     */
    public static void clearCache() {
        deleteChildren(new File(Constant.APP_DIR_NAME));
    }

    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete cannot remove a directory that
                // still has entries.
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
