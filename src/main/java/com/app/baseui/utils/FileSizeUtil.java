/*
 * Sums the bytes of a file or a whole directory tree, and formats a byte count in B, KB, MB or GB.
 */
package com.app.baseui.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * 文件或文件夹（含子目录）的总字节数
     */
    public static long getFileSizes(File file) throws Exception {
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so the recursion ends here with that file's
        // length.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFileSizes(child);
        }
        return size;
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Each unit is a step of 1024, shown with two decimals: 2048 gives 2.00KB, 1536 gives
            // 1.50KB, and 1023 stays 1023B.
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
